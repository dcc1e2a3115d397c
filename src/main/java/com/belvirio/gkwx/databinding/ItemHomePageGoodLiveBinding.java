/*
 * Holds fourteen required views of item_home_page_good_live under a CardView root. They are four
 * text views, a tag container, and three teacher slots, each made of a container, a round avatar
 * and a name. inflate builds the tree and passes its root to bind, which looks up every child in a
 * fixed order and returns only when all are present. The first absent child ends the lookups and
 * is named in a NullPointerException; later children are not checked. The root is cast last, after
 * every lookup.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomePageGoodLiveBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns that type and bind needs the inflated root to be a
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView goodLiveGrade;

    @NonNull
    public final TextView goodLiveName;

    @NonNull
    public final TextView goodLivePrice;

    @NonNull
    public final TextView goodLiveSuject;

    /**
     * The LinearLayout found under good_live_tags; this class only locates it and adds nothing to
     * it.
     */
    @NonNull
    public final LinearLayout goodLiveTags;

    /**
     * The teacher fields come in three parallel groups named One, Three and Two. Each group is a
     * LinearLayout, a CircleImageView and a TextView, and every one of them is found by id from
     * the root rather than from inside its own container.
     */
    @NonNull
    public final LinearLayout llTeacherOne;

    /**
     * The view under this id must be a CircleImageView from the de.hdodenhof circleimageview
     * library, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView llTeacherOneAvat;

    @NonNull
    public final TextView llTeacherOneName;

    @NonNull
    public final LinearLayout llTeacherThree;

    @NonNull
    public final CircleImageView llTeacherThreeAvat;

    @NonNull
    public final TextView llTeacherThreeName;

    @NonNull
    public final LinearLayout llTeacherTwo;

    @NonNull
    public final CircleImageView llTeacherTwoAvat;

    @NonNull
    public final TextView llTeacherTwoName;

    /**
     * Parameters are sorted by id name, which puts Three before Two. Adding a view means inserting
     * it at the matching place here, in the fields, in bind's lookups and in bind's return.
     */
    private ItemHomePageGoodLiveBinding(@NonNull CardView rootView,
            @NonNull TextView goodLiveGrade, @NonNull TextView goodLiveName,
            @NonNull TextView goodLivePrice, @NonNull TextView goodLiveSuject,
            @NonNull LinearLayout goodLiveTags, @NonNull LinearLayout llTeacherOne,
            @NonNull CircleImageView llTeacherOneAvat, @NonNull TextView llTeacherOneName,
            @NonNull LinearLayout llTeacherThree, @NonNull CircleImageView llTeacherThreeAvat,
            @NonNull TextView llTeacherThreeName, @NonNull LinearLayout llTeacherTwo,
            @NonNull CircleImageView llTeacherTwoAvat, @NonNull TextView llTeacherTwoName) {
        this.rootView = rootView;
        this.goodLiveGrade = goodLiveGrade;
        this.goodLiveName = goodLiveName;
        this.goodLivePrice = goodLivePrice;
        this.goodLiveSuject = goodLiveSuject;
        this.goodLiveTags = goodLiveTags;
        this.llTeacherOne = llTeacherOne;
        this.llTeacherOneAvat = llTeacherOneAvat;
        this.llTeacherOneName = llTeacherOneName;
        this.llTeacherThree = llTeacherThree;
        this.llTeacherThreeAvat = llTeacherThreeAvat;
        this.llTeacherThreeName = llTeacherThreeName;
        this.llTeacherTwo = llTeacherTwo;
        this.llTeacherTwoAvat = llTeacherTwoAvat;
        this.llTeacherTwoName = llTeacherTwoName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePageGoodLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageGoodLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the CardView root rather than the
        // parent; the parent, if any, still shapes the LayoutParams.
        View root = inflater.inflate(R.layout.item_home_page_good_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageGoodLiveBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups follow the field order. A layout lacking both good_live_price and
            // ll_teacher_two therefore reports only good_live_price.
            id = R.id.good_live_grade;
            TextView goodLiveGrade = rootView.findViewById(id);
            if (goodLiveGrade == null) {
                break missingId;
            }

            id = R.id.good_live_name;
            TextView goodLiveName = rootView.findViewById(id);
            if (goodLiveName == null) {
                break missingId;
            }

            id = R.id.good_live_price;
            TextView goodLivePrice = rootView.findViewById(id);
            if (goodLivePrice == null) {
                break missingId;
            }

            id = R.id.good_live_suject;
            TextView goodLiveSuject = rootView.findViewById(id);
            if (goodLiveSuject == null) {
                break missingId;
            }

            id = R.id.good_live_tags;
            LinearLayout goodLiveTags = rootView.findViewById(id);
            if (goodLiveTags == null) {
                break missingId;
            }

            id = R.id.ll_teacher_one;
            LinearLayout llTeacherOne = rootView.findViewById(id);
            if (llTeacherOne == null) {
                break missingId;
            }

            id = R.id.ll_teacher_one_avat;
            CircleImageView llTeacherOneAvat = rootView.findViewById(id);
            if (llTeacherOneAvat == null) {
                break missingId;
            }

            id = R.id.ll_teacher_one_name;
            TextView llTeacherOneName = rootView.findViewById(id);
            if (llTeacherOneName == null) {
                break missingId;
            }

            // Three is checked before Two, following the sorted order used throughout.
            id = R.id.ll_teacher_three;
            LinearLayout llTeacherThree = rootView.findViewById(id);
            if (llTeacherThree == null) {
                break missingId;
            }

            id = R.id.ll_teacher_three_avat;
            CircleImageView llTeacherThreeAvat = rootView.findViewById(id);
            if (llTeacherThreeAvat == null) {
                break missingId;
            }

            id = R.id.ll_teacher_three_name;
            TextView llTeacherThreeName = rootView.findViewById(id);
            if (llTeacherThreeName == null) {
                break missingId;
            }

            id = R.id.ll_teacher_two;
            LinearLayout llTeacherTwo = rootView.findViewById(id);
            if (llTeacherTwo == null) {
                break missingId;
            }

            id = R.id.ll_teacher_two_avat;
            CircleImageView llTeacherTwoAvat = rootView.findViewById(id);
            if (llTeacherTwoAvat == null) {
                break missingId;
            }

            id = R.id.ll_teacher_two_name;
            TextView llTeacherTwoName = rootView.findViewById(id);
            if (llTeacherTwoName == null) {
                break missingId;
            }

            // The cast comes after all fourteen lookups, so a wrong root type surfaces only once
            // every child has been found.
            return new ItemHomePageGoodLiveBinding((CardView) rootView, goodLiveGrade, goodLiveName,
                    goodLivePrice, goodLiveSuject, goodLiveTags, llTeacherOne, llTeacherOneAvat,
                    llTeacherOneName, llTeacherThree, llTeacherThreeAvat, llTeacherThreeName,
                    llTeacherTwo, llTeacherTwoAvat, llTeacherTwoName);
        }
        // Example: if ll_teacher_one_avat is absent, id holds R.id.ll_teacher_one_avat when the
        // break happens, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
