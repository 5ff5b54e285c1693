package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.IdType;
import app.graphql.schema.ReleaseNoteTranslationType;
import app.graphql.schema.ReleaseNoteType;
import app.graphql.schema.StringType;
import x0.i_2;
import x0.k_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the releaseNote field.
public final class ReleaseNoteSelections {
  /**
   * INSTANCE is created before the lists below are initialized. This works only because the
   * constructor reads none of them and getSelections reads the field when called.
   */
  public static final ReleaseNoteSelections INSTANCE = new ReleaseNoteSelections();

  /**
   * Despite the name, these fields are selected under translation, not on the release note itself:
   * id, fullBody and shortDescription.
   */
  private static final List<q_2> releaseFields = o_2.<q_2>l(
      
        new k_2.a_2("id", m_2.b(IdType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("fullBody", m_2.b(StringType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("shortDescription", m_2.b(StringType.Companion.getType()))
        .c()
      
    );

  private static final List<q_2> translationFields = o_2.<q_2>l(
      
        new k_2.a_2("id", m_2.b(IdType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("translation", ReleaseNoteTranslationType.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("languageId", new s_2("languageId"))
        .a()))
        .e(releaseFields)
        .c()
      
    );

  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("releaseNote", ReleaseNoteType.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("version", new s_2("version"))
        .a()))
        .e(translationFields)
        .c()
      
    );

  private ReleaseNoteSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
