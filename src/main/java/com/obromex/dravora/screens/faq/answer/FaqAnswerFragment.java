/*
 * Renders an FAQ question as plain text and its answer as HTML in a WebView, through a binding
 * that exists from onCreateView until onDestroyView. showAnswer is the view callback the presenter
 * uses. The presenter gets onLoaded on every resume and onPause on every pause.
 */
package com.obromex.dravora.screens.faq.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import app.graphql.BaseFragment;
import app.binding.WebContentBinding;
import app.insights.FaqItem;
import app.insights.LocalizedStringMap;

import faq.FaqAnswerPresenter;
import faq.FaqAnswerView;

public final class FaqAnswerFragment extends BaseFragment<FaqAnswerPresenter> implements FaqAnswerView {
   public static final FaqAnswerFragment.Companion Companion = new FaqAnswerFragment.Companion();
   private WebContentBinding binding;

   /**
    * Throws NullPointerException outside the view's lifetime, for example if showAnswer arrives
    * after onDestroyView.
    */
   private final WebContentBinding getBinding() {
      WebContentBinding binding = this.binding;
      Objects.requireNonNull(binding);
      return binding;
   }

   @Override
   public void showAnswer(FaqItem item) {
      this.getBinding().textView.setText(item.getQuestion().getLocalized());
      LocalizedStringMap answer = item.getAnswer();
      String html;
      // Fall back to a placeholder text when the answer has no localized content
      if (answer == null || (html = answer.getLocalized()) == null) {
         html = this.getString(2131755230);
      }
      // The HTML is loaded as an inline string with UTF-8 encoding and an empty base URL and
      // history URL.
      this.getBinding().webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = WebContentBinding.inflate(inflater, container, false);
      this.getBinding().webView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), 2131034142));
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The binding is cleared so the fragment holds no views after they are destroyed. Later
      // getBinding calls then throw.
      this.binding = null;
   }

   @Override
   public void onPause() {
      super.onPause();
      this.presenter.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Called on every resume, not only the first time the fragment is shown.
      this.presenter.onLoaded();
   }

   public static final class Companion {
      /**
       * Each call returns a new fragment with no arguments, so the FAQ id reaches the presenter
       * only through the activity.
       */
      public final FaqAnswerFragment create() {
         return new FaqAnswerFragment();
      }

      private Companion() {
      }
   }
}
