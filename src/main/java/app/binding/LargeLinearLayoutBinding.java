/*
 * Gives typed access to a LinearLayout-rooted layout holding five icon and text pairs, seven more
 * text views, a scroll view and three included sub-layouts. inflate creates the tree from a layout
 * resource and hands its root to bind. bind finds each child by id in a fixed order and wraps the
 * three included roots in their own binding classes. It returns a filled instance only when all
 * twenty-one lookups succeed; otherwise it throws a NullPointerException naming the first id not
 * found. Every field is final and set once by the private constructor, so an instance never
 * changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.obromex.dravora.customviews.TypefacedTextView;

public final class LargeLinearLayoutBinding {
    /**
     * The view bind received, cast to LinearLayout, and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView firstIcon;

    public final TypefacedTextView firstText;

    public final ImageView secondIcon;

    public final TypefacedTextView secondText;

    public final ImageView thirdIcon;

    public final TypefacedTextView thirdText;

    public final ImageView fourthIcon;

    public final TypefacedTextView fourthText;

    public final ImageView fifthIcon;

    public final TypefacedTextView fifthText;

    /**
     * A nested binding, not a plain view: bind finds the included layout's root by id and builds a
     * MapOverlayBinding from it.
     */
    public final MapOverlayBinding headerInclude;

    /**
     * Built the same way as headerInclude, from the included root found by its own id, through
     * ScrollDetailBinding.bind.
     */
    public final ScrollDetailBinding footerInclude;

    public final TypefacedTextView sixthText;

    public final TypefacedTextView seventhText;

    public final TypefacedTextView eighthText;

    public final TypefacedTextView ninthText;

    /**
     * Unlike in CheckBoxScrollBinding, this scroll view is a child found by id, not the root.
     */
    public final ScrollView contentScroll;

    public final TypefacedTextView tenthText;

    public final TypefacedTextView eleventhText;

    public final TypefacedTextView twelfthText;

    /**
     * The last value bind resolves; DetailHeaderBinding.bind runs only after every other lookup
     * has succeeded.
     */
    public final DetailHeaderBinding contentInclude;

    /**
     * Parameters arrive in the same order bind resolves them, so each argument lines up with the
     * lookup that produced it.
     */
    private LargeLinearLayoutBinding(LinearLayout linearLayout, ImageView firstIcon, TypefacedTextView firstText, ImageView secondIcon, TypefacedTextView secondText, ImageView thirdIcon, TypefacedTextView thirdText, ImageView fourthIcon, TypefacedTextView fourthText, ImageView fifthIcon, TypefacedTextView fifthText, MapOverlayBinding mapOverlayBinding, ScrollDetailBinding scrollDetailBinding, TypefacedTextView sixthText, TypefacedTextView seventhText, TypefacedTextView eighthText, TypefacedTextView ninthText, ScrollView scrollView, TypefacedTextView tenthText, TypefacedTextView eleventhText, TypefacedTextView twelfthText, DetailHeaderBinding detailHeaderBinding) {
        this.rootView = linearLayout;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.fifthIcon = fifthIcon;
        this.fifthText = fifthText;
        this.headerInclude = mapOverlayBinding;
        this.footerInclude = scrollDetailBinding;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.contentScroll = scrollView;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.contentInclude = detailHeaderBinding;
    }

    public static LargeLinearLayoutBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230911;
        // The five icon and text pairs use consecutive ids, alternating icon then text, starting
        // from this one.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230911);
        if(imageView != null) {
            missingId = 2131230912;
            TypefacedTextView firstText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230912);
            if(firstText != null) {
                missingId = 2131230913;
                ImageView imageView1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230913);
                if(imageView1 != null) {
                    missingId = 2131230914;
                    TypefacedTextView secondText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230914);
                    if(secondText != null) {
                        missingId = 2131230915;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230915);
                        if(imageView2 != null) {
                            missingId = 2131230916;
                            TypefacedTextView thirdText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230916);
                            if(thirdText != null) {
                                missingId = 2131230917;
                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230917);
                                if(imageView3 != null) {
                                    missingId = 2131230918;
                                    TypefacedTextView fourthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230918);
                                    if(fourthText != null) {
                                        missingId = 2131230919;
                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230919);
                                        if(imageView4 != null) {
                                            missingId = 2131230920;
                                            TypefacedTextView fifthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230920);
                                            if(fifthText != null) {
                                                missingId = 2131231098;
                                                // Found as a plain View, because the include is
                                                // handed to MapOverlayBinding.bind instead of being
                                                // cast to a widget type.
                                                View view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231098);
                                                if(view1 != null) {
                                                    // The nested binding is built at once, before the
                                                    // next lookup. Whatever MapOverlayBinding.bind does
                                                    // with a bad root therefore happens before any later
                                                    // view is checked.
                                                    MapOverlayBinding mapOverlayBinding = MapOverlayBinding.bind(view1);
                                                    missingId = 2131231181;
                                                    // The second include follows the same steps: find
                                                    // its root, then bind it through
                                                    // ScrollDetailBinding.
                                                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231181);
                                                    if(view2 != null) {
                                                        ScrollDetailBinding scrollDetailBinding = ScrollDetailBinding.bind(view2);
                                                        missingId = 2131231255;
                                                        // The four texts found from here use ids in
                                                        // ascending order but not all consecutive, so each
                                                        // id must be kept as written.
                                                        TypefacedTextView sixthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231255);
                                                        if(sixthText != null) {
                                                            missingId = 2131231256;
                                                            TypefacedTextView seventhText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231256);
                                                            if(seventhText != null) {
                                                                missingId = 2131231257;
                                                                TypefacedTextView eighthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231257);
                                                                if(eighthText != null) {
                                                                    missingId = 2131231259;
                                                                    TypefacedTextView ninthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231259);
                                                                    if(ninthText != null) {
                                                                        missingId = 2131231296;
                                                                        // Cast to ScrollView: a child with this id but
                                                                        // another type fails with a ClassCastException, not
                                                                        // with the missing-view message.
                                                                        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231296);
                                                                        if(scrollView != null) {
                                                                            missingId = 2131231362;
                                                                            TypefacedTextView tenthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231362);
                                                                            if(tenthText != null) {
                                                                                missingId = 2131231363;
                                                                                TypefacedTextView eleventhText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231363);
                                                                                if(eleventhText != null) {
                                                                                    missingId = 2131231365;
                                                                                    TypefacedTextView twelfthText = (TypefacedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231365);
                                                                                    if(twelfthText != null) {
                                                                                        missingId = 2131231428;
                                                                                        // The third include's root. Its binding is built
                                                                                        // inline in the constructor call below, not held in
                                                                                        // a local.
                                                                                        View view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231428);
                                                                                        if(view3 != null) {
                                                                                            // Reaching this return means all twenty-one lookups
                                                                                            // found a view; the root itself is cast, not looked
                                                                                            // up.
                                                                                            return new LargeLinearLayoutBinding(((LinearLayout)view), imageView, firstText, imageView1, secondText, imageView2, thirdText, imageView3, fourthText, imageView4, fifthText, mapOverlayBinding, scrollDetailBinding, sixthText, seventhText, eighthText, ninthText, scrollView, tenthText, eleventhText, twelfthText, DetailHeaderBinding.bind(view3));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only one id is ever reported. If, say, the first text is absent, missingId is still at
        // its id, and later views are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LargeLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so layout params fit it, but detached; attachment is left to
        // the check below.
        View root = inflater.inflate(2131427421, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always the root passed to bind, never one of the included roots.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
