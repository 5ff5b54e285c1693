/*
 * Fetches one content page by name together with two translations of its body: the document's
 * unaliased translation field and a second one, aliased translationLanguage, requested with the
 * languageId argument. Both arguments are required strings kept in final fields;
 * serializeVariables passes the query object to LocaleAdapter, and adapter() wraps
 * ContentPageDataAdapter to build ContentPageData. That data holds a non-null ContentPage whose
 * two nullable translation members are separate Translation and TranslationLanguage objects. Every
 * nested class compares, hashes and prints its fields in one fixed order, so equal replies hash
 * alike.
 */
package app.graphql;

import java.io.IOException;
import java.util.Date;

import app.graphql.adapter.ContentPageDataAdapter;
import app.graphql.adapter.LocaleAdapter;

import app.graphql.schema.RootQueryType;


import com.apollographql.apollo3.api.CompiledField;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPageQuery implements com.apollographql.apollo3.api.Query<ContentPageQuery.ContentPageData> {
  /**
   * Shared instance whose getDocument backs document().
   */
  public static final Companion Companion = new Companion(null);

  private final String languageId;

  private final String name;

  /**
   * Both arguments are rejected when null before being stored, so hashCode can hash them directly.
   */
  public ContentPageQuery(String name, String languageId) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(languageId, "languageId");
    this.name = name;
    this.languageId = languageId;
  }

  @Override
  public com.apollographql.apollo3.api.Adapter<ContentPageQuery.ContentPageData> adapter() {
    // The reply is parsed by ContentPageDataAdapter wrapped in ObjectAdapter with its buffered
    // flag set to false.
    return new com.apollographql.apollo3.api.ObjectAdapter<>(ContentPageDataAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Passes the whole query object to LocaleAdapter, which is the route by which name and
    // languageId reach the writer.
    LocaleAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public CompiledField rootField() {
    // The selections object has the same simple name as this class, so it must be referenced by
    // its full app.graphql2 path; an import of it would clash with this class.
    return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(app.graphql2.ContentPageQuery.INSTANCE.selections()).build();
  }

  @Override
  public String document() {
    return Companion.getDocument();
  }

  @Override
  public String id() {
    // Fixed identifier, independent of name and languageId.
    return "c8f37fd46753b17a74ff26049c58b08df119abc2c3228392b0335e9104fc3d7d";
  }

  @Override
  public String name() {
    return "ContentPageQuery";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContentPageQuery)) {
      return false;
    }
    ContentPageQuery contentPageQuery = (ContentPageQuery) other;
    if (!Intrinsics.areEqual(name, contentPageQuery.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(languageId, contentPageQuery.languageId)) {
      return false;
    }
    return true;
  }

  public final String getLanguageId() {
    return languageId;
  }

  public final String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Example: name "a" (hash 97) and languageId "b" (98) give 97*31+98 = 3105; swapping the
    // values gives 98*31+97 = 3135, so argument order matters.
    return (name.hashCode() * 31) + languageId.hashCode();
  }

  @Override
  public String toString() {
    return "ContentPageQuery(name="+name+", languageId="+languageId+")";
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String getDocument() {
      // languageId is used only by the aliased translation field; name selects the page, and the
      // plain translation field takes no argument, which is why ContentPage carries two
      // translation bodies.
      return "query ContentPageQuery($name: String!, $languageId: String!) { contentPage(name: $name) { id insertedAt name title translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
    }
  }

  public static final class ContentPage {
    private final String id;

    /**
     * Kept as the Date instance received; equals and hashCode defer to Date, so two pages match
     * only when their times agree to the millisecond.
     */
    private final Date insertedAt;

    private final String name;

    private final String title;

    /**
     * Body from the translation field requested without a languageId; may be null.
     */
    private final Translation translation;

    /**
     * Body requested with the query's languageId; may be null independently of translation.
     */
    private final TranslationLanguage translationLanguage;

    /**
     * id, insertedAt and name go through Intrinsics.checkNotNullParameter and are later hashed without null checks. title and
     * both translations are stored without that call and hash as 0 when null.
     */
    public ContentPage(String id, Date insertedAt, String name, String title, Translation translation,
        TranslationLanguage translationLanguage) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(insertedAt, "insertedAt");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.insertedAt = insertedAt;
      this.name = name;
      this.title = title;
      this.translation = translation;
      this.translationLanguage = translationLanguage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ContentPage)) {
        return false;
      }
      ContentPage contentPage = (ContentPage) other;
      // Checked in declaration order; the first differing field ends the comparison.
      if (!Intrinsics.areEqual(id, contentPage.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(insertedAt, contentPage.insertedAt)) {
        return false;
      }
      if (!Intrinsics.areEqual(name, contentPage.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, contentPage.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(translation, contentPage.translation)) {
        return false;
      }
      if (!Intrinsics.areEqual(translationLanguage, contentPage.translationLanguage)) {
        return false;
      }
      return true;
    }

    public final String getId() {
      return id;
    }

    public final Date getInsertedAt() {
      return insertedAt;
    }

    public final String getName() {
      return name;
    }

    public final String getTitle() {
      return title;
    }

    public final Translation getTranslation() {
      return translation;
    }

    public final TranslationLanguage getTranslationLanguage() {
      return translationLanguage;
    }

    @Override
    public int hashCode() {
      int titleHash;
      // The three fields passed through Intrinsics.checkNotNullParameter are folded in first. Then come title, translation
      // and translationLanguage, each step multiplied by 31 before the next field is added, in
      // equals order.
      int requiredPart = ((((id.hashCode() * 31) + insertedAt.hashCode()) * 31) + name.hashCode()) * 31;
      String title = this.title;
      int translationLanguageHash = 0;
      if (title == null) {
        titleHash = 0;
      } else {
        titleHash = title.hashCode();
      }
      // If title, translation and translationLanguage are all null, each adds 0 but the
      // multiplications still apply, so the result is requiredPart * 961.
      int titlePart = (requiredPart + titleHash) * 31;
      Translation translation = this.translation;
      int translationHash = translation == null ? 0 : translation.hashCode();
      int translationPart = (titlePart + translationHash) * 31;
      TranslationLanguage translationLanguage = this.translationLanguage;
      if (translationLanguage != null) {
        translationLanguageHash = translationLanguage.hashCode();
      }
      return translationPart + translationLanguageHash;
    }

    @Override
    public String toString() {
      return "ContentPage(id="+id+", insertedAt="+insertedAt+", name="+name+", title="+title+", translation="+translation+", translationLanguage="+translationLanguage+")";
    }
  }

  public static final class ContentPageData implements com.apollographql.apollo3.api.Query.Data {
    private final ContentPage contentPage;

    public ContentPageData(ContentPage contentPage) {
      // Unlike the Data classes of the other operations, contentPage is passed through Intrinsics.checkNotNullParameter and
      // hashed directly, with no null branch.
      Intrinsics.checkNotNullParameter(contentPage, "contentPage");
      this.contentPage = contentPage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ContentPageData)) {
        return false;
      }
      ContentPageData contentPageData = (ContentPageData) other;
      if (!Intrinsics.areEqual(contentPage, contentPageData.contentPage)) {
        return false;
      }
      return true;
    }

    public final ContentPage getContentPage() {
      return contentPage;
    }

    @Override
    public int hashCode() {
      return contentPage.hashCode();
    }

    @Override
    public String toString() {
      // Prints with the prefix Data rather than the class name.
      return "Data(contentPage="+contentPage+")";
    }
  }

  /**
   * Carries the body of the plain translation field. It is a separate type from
   * TranslationLanguage even though both hold one non-null body, so a Translation never equals a
   * TranslationLanguage with the same text.
   */
  public static final class Translation {
    private final String body;

    public Translation(String body) {
      Intrinsics.checkNotNullParameter(body, "body");
      this.body = body;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Translation)) {
        return false;
      }
      Translation translation = (Translation) other;
      if (!Intrinsics.areEqual(body, translation.body)) {
        return false;
      }
      return true;
    }

    public final String getBody() {
      return body;
    }

    @Override
    public int hashCode() {
      return body.hashCode();
    }

    @Override
    public String toString() {
      return "Translation(body="+body+")";
    }
  }

  /**
   * Same shape as Translation but its own type, so the instanceof check in equals keeps the two
   * apart.
   */
  public static final class TranslationLanguage {
    private final String body;

    public TranslationLanguage(String body) {
      Intrinsics.checkNotNullParameter(body, "body");
      this.body = body;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof TranslationLanguage)) {
        return false;
      }
      TranslationLanguage translationLanguage = (TranslationLanguage) other;
      if (!Intrinsics.areEqual(body, translationLanguage.body)) {
        return false;
      }
      return true;
    }

    public final String getBody() {
      return body;
    }

    @Override
    public int hashCode() {
      // Equals the body's hash, so a TranslationLanguage and a Translation with equal text share a
      // hash while staying unequal.
      return body.hashCode();
    }

    @Override
    public String toString() {
      return "TranslationLanguage(body="+body+")";
    }
  }
}
