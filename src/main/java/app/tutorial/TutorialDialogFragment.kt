/*
 * Shows a full-screen tutorial overlay that darkens the screen, cuts highlighted shapes out of the
 * shade over target views, and offers an action button and a close control. The companion
 * factories measure target views on screen, turn them into circle or rectangle cutouts, and store
 * them in the fragment's arguments together with the text resource, text position and tutorial id.
 * onCreateView reads those arguments back, picks one of three layouts, places the icon next to the
 * first cutout and, after layout, paints the shade bitmap as the root background. The action
 * button dismisses the dialog and reports the tutorial id to a listener; the close control and the
 * back key clear the tutorial flags in Prefs and route to the start screen.
 */
package app.tutorial

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.binding.ConstraintCardBinding
import app.binding.DialogActionButtonBinding
import app.binding.ItemRowActionBinding
import app.ui.AppRouter
import app.ui.BitmapUtils
import app.ui.Prefs

import com.obromex.dravora.R
import com.obromex.dravora.customviews.TypefacedTextView
import com.obromex.dravora.screens.tutorial.CircleCutout
import com.obromex.dravora.screens.tutorial.RectCutout
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity

class TutorialDialogFragment : DialogFragment() {

    /**
     * Chooses which of the three layouts is inflated and how the icon is offset from the spotlight
     * cutout.
     */
    enum class TutorialTextPosition {
        TOP,
        BOTTOM_CENTER,
        BOTTOM_RIGHT
    }

    /**
     * Receives the tutorial id passed to newInstance, which may be null, once the action button
     * has dismissed the dialog.
     */
    interface TutorialListener {
        fun onTutorialDismissed(tutorialId: String?)
    }

    /**
     * Resolved in onCreateView, so it is null until the view has been created.
     */
    private var listener: TutorialListener? = null

    override fun getTheme(): Int =
        R.style.AppTheme_FullScreenDialog

    /**
     * On the back key the tutorial flags are cleared and the start screen is routed to before the
     * default back handling runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                restoreAfterTutorial(requireActivity())
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A parent fragment takes precedence over the activity. If neither implements the
        // interface, view creation fails with ClassCastException.
        listener = when {
            parentFragment is TutorialListener -> parentFragment as TutorialListener
            activity is TutorialListener -> activity as TutorialListener
            else -> throw ClassCastException("$parentFragment or $activity must implement ${TutorialListener::class.java.canonicalName}")
        }

        val rectCutouts = mutableListOf<RectCutout>()

        // A single cutout is kept apart; several rectangles go to the list and the first one positions the icon
        val spotlightView: Cutout? = when {
            requireArguments().containsKey(RECT_CUTOUT) ->
                requireArguments().getParcelable<Parcelable>(RECT_CUTOUT) as? RectCutout
            requireArguments().containsKey(CIRCLE_CUTOUT) ->
                requireArguments().getParcelable<Parcelable>(CIRCLE_CUTOUT) as? CircleCutout
            // Reached only when newInstance got a number of cutouts other than one, which
            // showForViews produces for lists of two or more views.
            requireArguments().containsKey(RECT_CUTOUTS) -> {
                val cutouts: Array<out RectCutout> =
                    requireArguments().getParcelableArray(RECT_CUTOUTS)!!.map { it as RectCutout }.toTypedArray()
                rectCutouts.addAll(cutouts)
                rectCutouts[0]
            }
            else -> null
        }

        // newInstance always stores this key, so the cast holds for fragments built through the
        // factories.
        val textPosition = requireArguments().getSerializable(TEXT_POSITION) as TutorialTextPosition
        val iconView: ImageView
        val textViewId: TypefacedTextView
        val closeViewId: View
        val actionView: View
        // Each layout binding supplies the same four roles, so the code below treats the layouts
        // alike. The title text acts as the close control.
        val mainView: View = when (textPosition) {
            TutorialTextPosition.TOP -> {
                val itemRowActionBinding = ItemRowActionBinding.inflate(LayoutInflater.from(context))
                iconView = itemRowActionBinding.icon
                textViewId = itemRowActionBinding.subtitleText
                closeViewId = itemRowActionBinding.titleText
                actionView = itemRowActionBinding.actionButton
                itemRowActionBinding.root
            }
            TutorialTextPosition.BOTTOM_CENTER -> {
                val constraintCardBinding = ConstraintCardBinding.inflate(LayoutInflater.from(context))
                iconView = constraintCardBinding.icon
                textViewId = constraintCardBinding.subtitleText
                closeViewId = constraintCardBinding.titleText
                actionView = constraintCardBinding.actionButton
                constraintCardBinding.root
            }

            TutorialTextPosition.BOTTOM_RIGHT -> {
                val actionButtonBinding = DialogActionButtonBinding.inflate(LayoutInflater.from(context))
                iconView = actionButtonBinding.icon
                textViewId = actionButtonBinding.subtitleText
                closeViewId = actionButtonBinding.titleText
                actionView = actionButtonBinding.actionButton
                actionButtonBinding.root
            }
        }

        // Posted so the root has its measured width and height when the shade bitmap is sized to
        // it.
        mainView.post {
            drawCutouts(mainView as ConstraintLayout, rectCutouts, spotlightView)
        }

        when (textPosition) {

            // The icon sits above the spotlight. Example: top 236 px and a 40 px tall drawable
            // give a top margin of 236 - 48 = 188.
            TutorialTextPosition.TOP -> {
                val imageViewLayoutParams =
                    iconView.layoutParams as ViewGroup.MarginLayoutParams
                if (spotlightView != null) {
                    imageViewLayoutParams.leftMargin = spotlightView.left.toInt()
                    imageViewLayoutParams.topMargin =
                        (spotlightView.top - iconView.drawable.intrinsicHeight * 1.2f).toInt()
                }
                iconView.layoutParams = imageViewLayoutParams
            }

            // The icon sits just below the spotlight and shifted left. Example: left 34,
            // paddingStart 10 and bottom 348 give margins of 17 and 334.
            TutorialTextPosition.BOTTOM_CENTER -> {
                val imageViewLayoutParams =
                    iconView.layoutParams as ViewGroup.MarginLayoutParams
                if (spotlightView != null) {
                    imageViewLayoutParams.leftMargin =
                        (spotlightView.left - iconView.paddingStart * 1.7f).toInt()
                    imageViewLayoutParams.topMargin =
                        (spotlightView.bottom * 0.96f).toInt()
                }
                iconView.layoutParams = imageViewLayoutParams
            }

            // The icon's top-left corner is placed at the spotlight's bottom-left corner.
            TutorialTextPosition.BOTTOM_RIGHT -> {
                val imageViewLayoutParams =
                    iconView.layoutParams as ViewGroup.MarginLayoutParams
                if (spotlightView != null) {
                    imageViewLayoutParams.leftMargin = spotlightView.left.toInt()
                    imageViewLayoutParams.topMargin = spotlightView.bottom.toInt()
                }
                iconView.layoutParams = imageViewLayoutParams
            }
        }

        when {
            requireArguments().containsKey(TEXT_RESOURCE_ID) -> {
                textViewId.setText(requireArguments().getInt(TEXT_RESOURCE_ID))
                textViewId.visibility = View.VISIBLE
            }
            else -> {
                // With no text resource, the text view stays INVISIBLE, so it still takes up space
                // in the layout. In the TOP layout only, the action view gets a 24 dp bottom
                // margin.
                textViewId.text = "Invisible text"
                textViewId.visibility = View.INVISIBLE
                val layoutParams = actionView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = if (textPosition == TutorialTextPosition.TOP) BitmapUtils.dpToPx(
                    Resources.getSystem(),
                    24f
                ).toInt() else 0
                actionView.layoutParams = layoutParams
            }
        }

        // Only this path calls the listener. The close control does not report the tutorial id.
        actionView.setOnClickListener {
            dismissTutorial(it)
        }

        closeViewId.setOnClickListener {
            skipTutorial(it)
        }

        return mainView
    }

    override fun onResume() {

        super.onResume()
    }

    /**
     * The isAdded check stops the posted call from reading resources after the fragment has been
     * detached. The whole bitmap is first filled with the tutorial_fade color, then each cutout
     * draws itself onto the same canvas. When a list of rectangles is present, the single cutout
     * is not drawn a second time, because in that case it is the list's first element.
     */
    private fun drawCutouts(imageView: ConstraintLayout, rectCutouts: List<RectCutout>, cutout: Cutout?) {
        if (!isAdded) return
        val bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_4444)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.tutorial_fade))
        if (rectCutouts.isNotEmpty()) {
            rectCutouts.forEach { rectCutout ->
                rectCutout.draw(requireContext(), canvas)
            }
        } else if (cutout != null) {
            cutout.draw(requireContext(), canvas)
        }

        // The shaded bitmap becomes the background of the root layout, so the inflated views are
        // drawn on top of it.
        imageView.background = BitmapDrawable(resources, bitmap)
    }

    /**
     * Clears the tutorial state and routes to the start screen. The dialog itself is not dismissed
     * here.
     */
    private fun skipTutorial(v: View) = restoreAfterTutorial(requireActivity())


    /**
     * The dialog is dismissed before the listener hears of it. The listener receives the stored
     * id, which may be null.
     */
    private fun dismissTutorial(view: View) {
        dismiss()
        listener?.onTutorialDismissed(requireArguments().getString(TUTORIAL_ID))
    }

    companion object {

        private const val RECT_CUTOUT = "rect_cutout"
        private const val CIRCLE_CUTOUT = "circle_cutout"
        private const val RECT_CUTOUTS = "rect_cutouts"
        private const val TEXT_POSITION = "text_pos"
        private const val TEXT_RESOURCE_ID = "text_res_id"
        private const val TUTORIAL_ID = "tut_id"

        /**
         * Returns 0 when the system has no status_bar_height dimension. Its value is subtracted
         * from screen coordinates so that cutouts line up with the dialog's own coordinate space.
         */
        private fun getStatusBarHeight(): Int {
            val result: Int
            val resourceId =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            result = if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
            return result
        }

        @JvmStatic
        fun showForView(
            view: View,
            cutoutType: TutorialShape,
            paddingInDp: Int,
            @StringRes textId: Int?,
            tutorialId: String?,
            tutorialTextPosition: TutorialTextPosition
        ): TutorialDialogFragment {
            // The padding widens every shape on all sides. It is converted with system resources.
            // Example: 8 dp at density 2 gives 16 px.
            val padding: Float = BitmapUtils.dpToPx(Resources.getSystem(), paddingInDp.toFloat())

            // cx and cy are half the view's width and height, that is, its center relative to its
            // own top-left corner.
            val cx = view.width / 2f
            val cy = view.height / 2f
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val cutout = when (cutoutType) {
                TutorialShape.CIRCLE -> {
                    // The radius covers the larger half-dimension plus padding. Example: a 200x80
                    // view with 16 px padding gives a radius of 116; at screen location (50, 300)
                    // with a 48 px status bar, the center is (150, 292).
                    val radius: Float = cx.coerceAtLeast(cy) + padding
                    CircleCutout(location[0] + cx, location[1] - getStatusBarHeight() + cy, radius)
                }

                TutorialShape.RECTANGLE_ROUNDED -> {
                    // Example: location (50, 300), a 200x80 view, 16 px padding and a 48 px status
                    // bar give top 236, bottom 348, left 34, right 266.
                    val top = location[1] - padding - getStatusBarHeight()
                    val bottom = location[1] + view.height + padding - getStatusBarHeight()
                    val left = location[0] - padding
                    val right = location[0] + view.width + padding
                    val radius = BitmapUtils.dpToPx(Resources.getSystem(), 35f)
                    RectCutout(left, top, right, bottom, radius)
                }

                // Same bounds as the rounded case; only the corner radius differs, 4 dp here
                // against 35 dp.
                TutorialShape.RECTANGLE -> {
                    val top = location[1] - padding - getStatusBarHeight()
                    val bottom = location[1] + view.height + padding - getStatusBarHeight()
                    val left = location[0] - padding
                    val right = location[0] + view.width + padding
                    val radius = BitmapUtils.dpToPx(Resources.getSystem(), 4f)
                    RectCutout(left, top, right, bottom, radius)
                }
            }

            return newInstance(textId, tutorialTextPosition, tutorialId, cutout)
        }

        /**
         * Builds one 4 dp rounded rectangle per view, using the same bounds math as showForView.
         */
        @JvmStatic
        fun showForViews(
            views: List<View>,
            paddingInDp: Int,
            @StringRes textId: Int?,
            tutorialId: String?,
            tutorialTextPosition: TutorialTextPosition
        ): TutorialDialogFragment {
            val padding: Float = BitmapUtils.dpToPx(Resources.getSystem(), paddingInDp.toFloat())

            // Each view is measured separately, so the rectangles may lie anywhere on screen and
            // may overlap.
            val rectCut = views.map { subview ->
                val location = IntArray(2)
                subview.getLocationOnScreen(location)
                val top = location[1] - padding - getStatusBarHeight()
                val bottom = location[1] + subview.height + padding - getStatusBarHeight()
                val left = location[0] - padding
                val right = location[0] + subview.width + padding
                val radius = BitmapUtils.dpToPx(Resources.getSystem(), 4f)
                RectCutout(left, top, right, bottom, radius)
            }.toTypedArray()

            return newInstance(textId, tutorialTextPosition, tutorialId, *rectCut)
        }


        /**
         * Stores everything in the arguments Bundle, so the settings are restored when the
         * fragment is recreated.
         */
        fun newInstance(
            @StringRes textId: Int?,
            tutorialTextPosition: TutorialTextPosition,
            tutorialId: String?,
            vararg cutoutShape: Cutout

        ): TutorialDialogFragment {
            val fragment = TutorialDialogFragment()
            val args = Bundle()

            // Exactly one cutout is stored under a key that matches its type. Any other count is
            // stored as an array, which onCreateView reads back as rectangles.
            when {
                cutoutShape.size == 1 -> {
                    val cutout = cutoutShape[0]
                    when (cutout) {
                        is RectCutout -> args.putParcelable(RECT_CUTOUT, cutout)
                        is CircleCutout -> args.putParcelable(CIRCLE_CUTOUT, cutout)
                    }
                }
                else -> args.putParcelableArray(RECT_CUTOUTS, cutoutShape as Array<out Parcelable>)
            }

            // The key is left out when there is no text, which is how onCreateView decides to hide
            // the text view.
            if (textId != null) {
                args.putInt(TEXT_RESOURCE_ID, textId)
            }

            args.putSerializable(TEXT_POSITION, tutorialTextPosition)
            args.putString(TUTORIAL_ID, tutorialId)

            fragment.arguments = args
            return fragment
        }

        /**
         * Marks the tutorial as active with "menu" as the next step, locks portrait, and restarts
         * the vehicle details screen in a cleared task.
         */
        @JvmStatic
        fun openMenu(activity: Activity) {
            Prefs.setTutorialActive(true)
            Prefs.setTutorialNext("menu")
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            VehicleDetailsActivity.start(
                activity, "",
                false,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }

        /**
         * Reverses openMenu: the flags are cleared, orientation is unlocked, and the app routes to
         * the start screen for the stored vehicle id.
         */
        @JvmStatic
        fun restoreAfterTutorial(activity: Activity) {
            Prefs.setTutorialActive(false)
            Prefs.setTutorialNext("")
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            AppRouter.routeStartScreen(activity, Prefs.getVehicleId())
        }
    }
}
