package app.graphql;

import java.io.IOException;

import app.graphql.adapter.ContactAgentAdapter;
import app.graphql.adapter.ContactInfoAdapter;

import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;

import app.graphql2.ContactAgentQuery;

import x0.k_2;

import x5.l_2;

/**
 * Mutation with five plain String arguments, all declared required in the document below. Unlike
 * UpdateProfileMutation, none is wrapped in x0.L_2.
 */
public final class ContactAgentMutation implements x0.F_2<ContactAgentMutation.ContactAgentData> {
  public static final Companion Companion = new Companion(null);

  private final String email;

  private final String firstName;

  private final String lastName;

  private final String phone;

  private final String postalCode;

  /**
   * Parameter order follows the document's variable order, not the field declaration order.
   * equals, hashCode and toString use this same order. Callers pass five positional Strings, so
   * swapping email and phone still compiles.
   */
  public ContactAgentMutation(String firstName, String lastName, String phone, String email,
      String postalCode) {
    l_2.e(firstName, "firstName");
    l_2.e(lastName, "lastName");
    l_2.e(phone, "phone");
    l_2.e(email, "email");
    l_2.e(postalCode, "postalCode");
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.email = email;
    this.postalCode = postalCode;
  }

  @Override
  public x0.b_2<ContactAgentMutation.ContactAgentData> a() {
    return x0.d_2.d(ContactAgentAdapter.INSTANCE, false, 1, null);
  }

  @Override
  public void b(B0.g_2 writer, x0.t_2 customScalarAdapters)
      throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    ContactInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public k_2 c() {
    return new k_2.a_2("data", RootMutationType.Companion.getType()).e(ContactAgentQuery.INSTANCE.selections()).c();
  }

  @Override
  public String d() {
    return Companion.getDocument();
  }

  @Override
  public String id() {
    return "d4e2ae2094a86a11b9438b8b91b2d4d8910f9c1b6c95c5520d5959bd7830d487";
  }

  @Override
  public String name() {
    return "ContactAgentMutation";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContactAgentMutation)) {
      return false;
    }
    ContactAgentMutation contactAgentMutation = (ContactAgentMutation) other;
    if (!l_2.a(firstName, contactAgentMutation.firstName)) {
      return false;
    }
    if (!l_2.a(lastName, contactAgentMutation.lastName)) {
      return false;
    }
    if (!l_2.a(phone, contactAgentMutation.phone)) {
      return false;
    }
    if (!l_2.a(email, contactAgentMutation.email)) {
      return false;
    }
    if (!l_2.a(postalCode, contactAgentMutation.postalCode)) {
      return false;
    }
    return true;
  }

  public final String getEmail() {
    return email;
  }

  public final String getFirstName() {
    return firstName;
  }

  public final String getLastName() {
    return lastName;
  }

  public final String getPhone() {
    return phone;
  }

  public final String getPostalCode() {
    return postalCode;
  }

  @Override
  public int hashCode() {
    // Fields are combined from firstName to postalCode, as in equals. Each hashCode is called
    // without a null check, so every field must hold a value.
    return (((((((firstName.hashCode() * 31) + lastName.hashCode()) * 31) + phone.hashCode()) * 31)
        + email.hashCode()) * 31) + postalCode.hashCode();
  }

  @Override
  public String toString() {
    return "ContactAgentMutation(firstName="+firstName+", lastName="+lastName+", phone="+phone+", email="+email+", postalCode="+postalCode+")";
  }

  public static final class Companion {
    public Companion(x5.g_2 marker) {
      this();
    }

    private Companion() {
    }

    public final String getDocument() {
      // Every variable is "String!", matching the five String fields. The response selects only
      // status.
      return "mutation ContactAgentMutation($firstName: String!, $lastName: String!, $phone: String!, $email: String!, $postalCode: String!) { contactAgent(firstName: $firstName, lastName: $lastName, phone: $phone, email: $email, postalCode: $postalCode) { status } }";
    }
  }

  public static final class ContactAgent {
    private final ResponseStatusEnum status;

    public ContactAgent(ResponseStatusEnum responseStatusEnum) {
      this.status = responseStatusEnum;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ContactAgent)) {
        return false;
      }
      ContactAgent contactAgent = (ContactAgent) other;
      // Enum constants are single instances, so reference comparison is equality. It also handles
      // a null status on either side.
      if (this.status != contactAgent.status) {
        return false;
      }
      return true;
    }

    public final ResponseStatusEnum getStatus() {
      return status;
    }

    @Override
    public int hashCode() {
      ResponseStatusEnum responseStatusEnum = this.status;
      // A missing status hashes to 0.
      if (responseStatusEnum == null) {
        return 0;
      }
      return responseStatusEnum.hashCode();
    }

    @Override
    public String toString() {
      return "ContactAgent(status="+status+")";
    }
  }

  public static final class ContactAgentData implements x0.F_2.a_2 {
    private final ContactAgent contactAgent;

    public ContactAgentData(ContactAgent contactAgent) {
      this.contactAgent = contactAgent;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ContactAgentData)) {
        return false;
      }
      ContactAgentData contactAgentData = (ContactAgentData) other;
      if (!l_2.a(contactAgent, contactAgentData.contactAgent)) {
        return false;
      }
      return true;
    }

    public final ContactAgent getContactAgent() {
      return contactAgent;
    }

    @Override
    public int hashCode() {
      ContactAgent contactAgent = this.contactAgent;
      if (contactAgent == null) {
        return 0;
      }
      return contactAgent.hashCode();
    }

    @Override
    public String toString() {
      return "Data(contactAgent="+contactAgent+")";
    }
  }
}
