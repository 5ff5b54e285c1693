/*
 * Wraps one contactAgent mutation call: five required strings are held as final fields,
 * serializeVariables hands the whole object to ContactInfoAdapter to write them, and adapter()
 * wraps ContactAgentAdapter to read the reply into ContactAgentData. That reply nests a nullable
 * ContactAgent holding one nullable status. document() and rootField() supply the operation text
 * and the compiled selection tree used alongside these adapters. Nothing is mutable after
 * construction, and instances with equal argument values are equal and hash alike.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.ContactAgentAdapter;
import app.graphql.adapter.ContactInfoAdapter;

import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;

import app.graphql2.ContactAgentQuery;

import com.apollographql.apollo3.api.CompiledField;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutation with five plain String arguments, all declared required in the document below. Unlike
 * UpdateProfileMutation, none is wrapped in com.apollographql.apollo3.api.Optional.
 */
public final class ContactAgentMutation implements com.apollographql.apollo3.api.Mutation<ContactAgentMutation.ContactAgentData> {
  /**
   * Single shared instance; its getDocument supplies the text that document() returns, so no
   * per-call string is built.
   */
  public static final Companion Companion = new Companion(null);

  private final String email;

  private final String firstName;

  private final String lastName;

  private final String phone;

  private final String postalCode;

  /**
   * Parameters come in document order (firstName, lastName, phone, email, postalCode), which
   * differs from the alphabetical field declarations; equals, hashCode and toString follow this
   * parameter order. Every argument is checked for null before any field is set, so later hashCode
   * calls need no null branches.
   */
  public ContactAgentMutation(String firstName, String lastName, String phone, String email,
      String postalCode) {
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(postalCode, "postalCode");
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.email = email;
    this.postalCode = postalCode;
  }

  @Override
  public com.apollographql.apollo3.api.Adapter<ContactAgentMutation.ContactAgentData> adapter() {
    // The reply is parsed by ContactAgentAdapter wrapped in ObjectAdapter with its buffered flag
    // set to false.
    return new com.apollographql.apollo3.api.ObjectAdapter<>(ContactAgentAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // The mutation itself, not a map of values, is passed to the variables adapter, which is how
    // the five arguments reach the writer.
    ContactInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public CompiledField rootField() {
    // The root field is named data and typed by the root mutation type; its child selections come
    // from the app.graphql2.ContactAgentQuery object rather than being built here.
    return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(ContactAgentQuery.INSTANCE.selections()).build();
  }

  @Override
  public String document() {
    return Companion.getDocument();
  }

  @Override
  public String id() {
    // Fixed operation identifier, returned unchanged whatever the argument values are.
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
    // Fields are compared in constructor order and the first mismatch returns false.
    if (!Intrinsics.areEqual(firstName, contactAgentMutation.firstName)) {
      return false;
    }
    if (!Intrinsics.areEqual(lastName, contactAgentMutation.lastName)) {
      return false;
    }
    if (!Intrinsics.areEqual(phone, contactAgentMutation.phone)) {
      return false;
    }
    if (!Intrinsics.areEqual(email, contactAgentMutation.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(postalCode, contactAgentMutation.postalCode)) {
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
    // Folds the five hashes in equals order, multiplying by 31 between steps. Example with all
    // five set to "a" (hash 97): 97, 3104, 96321, 2986048, then 2986048*31+97 = 92567585.
    return (((((((firstName.hashCode() * 31) + lastName.hashCode()) * 31) + phone.hashCode()) * 31)
        + email.hashCode()) * 31) + postalCode.hashCode();
  }

  @Override
  public String toString() {
    return "ContactAgentMutation(firstName="+firstName+", lastName="+lastName+", phone="+phone+", email="+email+", postalCode="+postalCode+")";
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String getDocument() {
      // Declares all five variables as String! and selects only status under contactAgent, the
      // single field that ContactAgent stores.
      return "mutation ContactAgentMutation($firstName: String!, $lastName: String!, $phone: String!, $email: String!, $postalCode: String!) { contactAgent(firstName: $firstName, lastName: $lastName, phone: $phone, email: $email, postalCode: $postalCode) { status } }";
    }
  }

  public static final class ContactAgent {
    /**
     * May be null; equals compares it by reference, which suffices for enum constants, and
     * hashCode maps null to 0.
     */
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

  public static final class ContactAgentData implements com.apollographql.apollo3.api.Mutation.Data {
    /**
     * Nullable; hashCode returns 0 when it is null and otherwise the nested ContactAgent hash,
     * which is itself 0 for a null status.
     */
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
      if (!Intrinsics.areEqual(contactAgent, contactAgentData.contactAgent)) {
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
