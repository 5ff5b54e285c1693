/*
 * Shows one FAQ answer. Companion.start puts the id under "faq_item_id". onCreate requires that
 * id, reuses or creates a FaqAnswerFragment, and builds a FaqRepository around the client from the
 * API singleton. It then wires FaqAnswerPresenterImpl to the fragment, schedulers, repository and
 * id. Each resume logs a screen view.
 */
package com.obromex.dravora.screens.faq.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import com.apollographql.apollo3.ApolloClient;

import app.drawer.DrawerActivity;
import app.dravora.DravoRaApi;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import data.repository.FaqRepository;

import faq.FaqAnswerPresenterImpl;

import app.schedulers.SchedulerProvider;

public final class FaqAnswerActivity extends DrawerActivity {
   /**
    * The only instance of Companion, so callers write FaqAnswerActivity.Companion.start(...).
    */
   public static final FaqAnswerActivity.Companion Companion = new FaqAnswerActivity.Companion();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String faqId = this.getIntent().getStringExtra("faq_item_id");
      // A launch without the id throws NullPointerException here, before any fragment is added.
      Objects.requireNonNull(faqId);
      FaqAnswerFragment fragment = null;
      Fragment found = this.getSupportFragmentManager().findFragmentById(2131230898);
      // A fragment of another type in the container is treated as absent, and a new
      // FaqAnswerFragment is added.
      if (found instanceof FaqAnswerFragment) {
         fragment = (FaqAnswerFragment)found;
      }

      if (fragment == null) {
         fragment = FaqAnswerFragment.Companion.create();
         AppRouter.addFragment(this.getSupportFragmentManager(), fragment, 2131230898);
      }

      SchedulerProvider schedulers = SchedulerProvider.getInstance();
      // A new repository is built on each onCreate, but it wraps the client held by the API
      // singleton.
      ApolloClient client = DravoRaApi.getInstance().getClient();
      FaqRepository repository = new FaqRepository(client);
      new FaqAnswerPresenterImpl(fragment, schedulers, repository, faqId);
   }

   @Override
   protected void onResume() {
      super.onResume();
      FirebaseAnalyticsHelper.logScreenView(FaqAnswerActivity.class.getSimpleName(), "FAQ Answer");
   }

   public static final class Companion {
      public static void start(Context context, String answerId) {
         Intent intent = new Intent(context, FaqAnswerActivity.class);
         intent.putExtra("faq_item_id", answerId);
         context.startActivity(intent);
      }

      /**
       * The private constructor leaves the static field as the only instance.
       */
      private Companion() {
      }
   }
}
