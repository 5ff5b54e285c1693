/*
 * Renders the re-enrollment status as one of three interchangeable layouts inside the fragment's
 * root frame: re-enrollment info with due days and date, a help message with FAQ and support
 * links, or a support contact message. Each show method clears the root's children and inflates
 * its own layout attached to the root, so only the latest content stays visible. The presenter is
 * subscribed on resume and unsubscribed on pause. The root binding exists only between
 * onCreateView and onDestroyView. Links are made clickable through MonthUtils.setLinks, which
 * pairs each link label with a callback that starts another activity.
 */
package com.obromex.dravora.screens.reenrollstatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.ReenrollStatusFragmentBinding;
import app.binding.ReenrollStatusHelpBinding;
import app.binding.ReenrollStatusMessageBinding;
import app.binding.ReenrollStatusSupportBinding;
import app.graphql.BaseFragment;
import reenroll.ReenrollStatusContract;
import reenroll.ReenrollStatusView;
import app.ui.MonthUtils;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;
import com.obromex.dravora.screens.faq.list.FaqActivity;
import com.obromex.dravora.screens.web.WebActivity;
import com.obromex.dravora.utils.DateFormats;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Date;

public final class ReenrollStatusFragment
        extends BaseFragment<ReenrollStatusContract>
        implements ReenrollStatusView {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private ReenrollStatusFragmentBinding binding;

    /**
     * checkNotNull throws if this runs outside the view lifecycle, for example when a show method
     * is called after onDestroyView.
     */
    private final ReenrollStatusFragmentBinding getBinding() {
        ReenrollStatusFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Click callback for the support link in showSupportContent. It starts WebActivity with the
     * "support" type extra and returns Unit, as Function0 requires.
     */
    private static final kotlin.Unit openSupportWeb$lambda$5(ReenrollStatusFragment this$0) {
        Intent intent = new Intent(this$0.getActivity(), WebActivity.class);
        intent.putExtra("type", "support");
        this$0.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Click callback for the FAQ link in the help layout; it opens the FAQ list.
     */
    private static final kotlin.Unit showSupportLinks$lambda$6(ReenrollStatusFragment this$0) {
        Intent webIntent = new Intent(this$0.requireContext(), FaqActivity.class);
        this$0.startActivity(webIntent);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Click callback for the support link in the help layout. It builds the same intent as
     * openSupportWeb$lambda$5.
     */
    private static final kotlin.Unit showSupportLinks$lambda$7(ReenrollStatusFragment this$0) {
        Intent intent = new Intent(this$0.getActivity(), WebActivity.class);
        intent.putExtra("type", "support");
        this$0.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void showSupportLinks() {
        // Removing the existing children first keeps the help layout from stacking on an earlier
        // layout. Inflating with attach set to true adds it straight to the root.
        getBinding().getRoot().removeAllViews();
        ReenrollStatusHelpBinding reenrollHelpBinding =
                ReenrollStatusHelpBinding.inflate(
                        getLayoutInflater(),
                        getBinding().getRoot(),
                        true
                );
        reenrollHelpBinding.message.setText(
                getString(R.string.reenrollment_status_message_1, getString(R.string.app_name))
        );
        reenrollHelpBinding.help.setText(getString(R.string.reenrollment_status_message_help));

        // setLinks receives the same help string that was just set as the text, a list of
        // label-to-callback pairs, and the green link color shared by both links.
        MonthUtils monthUtils = MonthUtils.INSTANCE;
        TypefacedTextView help = reenrollHelpBinding.help;
        Intrinsics.checkNotNullExpressionValue(help, "help");
        // mask 16: the trailing boolean argument takes its default value
        MonthUtils.setLinks$default(
                monthUtils,
                help,
                getString(R.string.reenrollment_status_message_help),
                CollectionsKt.listOf(
                        new Pair<>(
                                getString(R.string.reenrollment_status_message_help_faq_link),
                                (Function0<Unit>) () -> showSupportLinks$lambda$6(this)),
                        new Pair<>(getString(R.string.reenrollment_status_message_help_support_link),
                                (Function0<Unit>) () -> showSupportLinks$lambda$7(this))
                ),
                ContextCompat.getColor(requireContext(), R.color.md_green_700),
                false,
                16,
                null
        );
    }

    @Override
    public void showSupportContent() {
        getBinding().getRoot().removeAllViews();
        ReenrollStatusSupportBinding reenrollSupportBinding =
                ReenrollStatusSupportBinding.inflate(
                        getLayoutInflater(),
                        getBinding().getRoot(),
                        true
                );

        // A static flag on DateFormats selects an alternate image. When it is false, the layout's
        // own image stays.
        if(DateFormats.isAltSupportImage) {
            reenrollSupportBinding.image.setImageResource(R.drawable.support_truckstops);
        }
        reenrollSupportBinding.message.setText(
                getString(R.string.reenrollment_status_support, getString(R.string.app_name))
        );
        // The support text is the link string itself, with a single label-to-callback pair that
        // opens the support web page.
        MonthUtils monthUtils = MonthUtils.INSTANCE;
        TypefacedTextView supportTv = reenrollSupportBinding.support;
        Intrinsics.checkNotNullExpressionValue(supportTv, "support");
        // mask 16: the trailing boolean argument takes its default value
        MonthUtils.setLinks$default(
                monthUtils,
                supportTv,
                getString(R.string.reenrollment_status_support_link),
                CollectionsKt.listOf(
                        new Pair<>(getString(R.string.reenrollment_status_support_link_url),
                                (Function0<Unit>) () -> openSupportWeb$lambda$5(this))
                ),
                ContextCompat.getColor(requireContext(), R.color.md_green_700),
                false,
                16,
                null
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the returned root is attached by the framework.
        binding = ReenrollStatusFragmentBinding.inflate(inflater, container, false);
        FrameLayout frameLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so presenter subscriptions exist only while the
        // fragment is resumed.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void showReenrollInfo(String name, int dueDay, Date reenrollDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reenrollDate, "reenrollDate");
        // Clears any help or support layout before the message layout is inflated.
        getBinding().getRoot().removeAllViews();
        ReenrollStatusMessageBinding reenrollMessageBinding =
                ReenrollStatusMessageBinding.inflate(
                        getLayoutInflater(),
                        getBinding().getRoot(),
                        true
                );

        reenrollMessageBinding.message.setText(getString(R.string.reenrollment_status_message_2, name));
        TextView iconTv = reenrollMessageBinding.icon;
        MonthUtils monthUtils = MonthUtils.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String string = getString(R.string.fa_icon_exclamation_triangle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        iconTv.setText(
                monthUtils.buildIconText(requireContext, 2131165423, string)
        );
        TextView dueDateTv = reenrollMessageBinding.dueDays;
        // dueDay both selects the plural form and fills the format argument. For example, dueDay 1
        // uses the "one" form in English.
        String quantityString = getResources().getQuantityString(
                R.plurals.reenrollment_status_message_3_plurals,
                dueDay,
                dueDay
        );

        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        // Spaces in the plural text become line breaks, so each word sits on its own line. The
        // dueDay digits are passed with a 4x relative size span and StyleSpan(1), which is bold.
        dueDateTv.setText(
                monthUtils.buildNumberText(
                        StringsKt.replace(quantityString, ' ', '\n', false),
                        String.valueOf(dueDay),
                        new RelativeSizeSpan(4.0f),
                        new StyleSpan(1)
                )
        );

        // The same formatted date goes into the full message and is also passed on its own, so
        // buildDateText gets both the whole text and the date part, plus the green color.
        String formattedDate = DateFormats.monthDayYearFormat.format(reenrollDate);
        String reenrollText = getString(
                R.string.reenrollment_status_message,
                getString(R.string.app_name),
                formattedDate
        );
        Intrinsics.checkNotNullExpressionValue(reenrollText, "getString(...)");
        TextView reenrollTv = reenrollMessageBinding.date;
        // Throws if the formatter returned null, before the date text is built.
        Intrinsics.checkNotNull(formattedDate);
        reenrollTv.setText(
                monthUtils.buildDateText(
                        reenrollText,
                        formattedDate,
                        ContextCompat.getColor(requireContext(), R.color.md_green_700)
                )
        );
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the fragment with no arguments; all of its content arrives later through the show
         * methods.
         */
        public final ReenrollStatusFragment create() {
            return new ReenrollStatusFragment();
        }
    }
}
