/*
 * Wraps an inflated layout and holds direct, typed references to 78 of its views so callers can
 * reach them without searching the hierarchy again. Data flows one way: inflate builds the
 * hierarchy from the activity_update_information layout, hands its root to bind, and bind looks up
 * each view by id in a fixed order before the private constructor stores them. An instance only
 * exists if every one of those lookups succeeded, so no field is ever null. Nothing is mutable
 * after construction, and getRoot returns the same root that bind received.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

/**
 * Implements ViewBinding, so code that accepts any binding can still get the root view through
 * getRoot without knowing this concrete type.
 */
public final class ActivityUpdateInformationBinding implements ViewBinding {
    /**
     * The root must be a RelativeLayout, because bind casts the view it receives to that type
     * before calling the constructor. This field is private, so outside code reaches it only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field is final and refers to the same view object that sits in the inflated
     * hierarchy. Changing text, visibility or listeners through a field therefore changes what
     * that hierarchy shows. Fields are never reassigned, so a reference stays valid for as long as
     * the binding is kept.
     */
    @NonNull
    public final LinearLayout bindInfoLl;
    @NonNull
    public final Button bindInfoStudentBtn;
    @NonNull
    public final Button bindInfoTeacherBtn;
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final View dividerAccountMobile;
    @NonNull
    public final View dividerIdentityGrade;
    @NonNull
    public final View dividerNameSex;
    @NonNull
    public final View dividerNickRegion;
    @NonNull
    public final View dividerSexIdentity;
    @NonNull
    public final View dividerUidNick;
    @NonNull
    public final RelativeLayout generalTop;
    @NonNull
    public final RelativeLayout generalTopTwo;
    @NonNull
    public final TextView gradeLableTv;
    @NonNull
    public final View gradeLine;
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivAddrArrow;
    /**
     * ivBack is typed as a RelativeLayout, not an ImageView, so only container and View methods
     * are available on it. ivBackTwo, declared next, has the same type.
     */
    @NonNull
    public final RelativeLayout ivBack;
    @NonNull
    public final RelativeLayout ivBackTwo;
    @NonNull
    public final ImageView ivFinishNick;
    @NonNull
    public final ImageView ivFinishRegion;
    @NonNull
    public final ImageView ivGrade;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final ImageView ivIdentity;
    @NonNull
    public final ImageView ivMobile;
    @NonNull
    public final ImageView ivNick;
    @NonNull
    public final ImageView ivRealname;
    @NonNull
    public final ImageView ivRegion;
    @NonNull
    public final ImageView ivSelectIdentity;
    @NonNull
    public final ImageView ivSelectRealname;
    @NonNull
    public final ImageView ivSelectSex;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivTeachgender;
    @NonNull
    public final ImageView ivTearcher;
    @NonNull
    public final LinearLayout llMy;
    @NonNull
    public final LinearLayout llTeacher;
    @NonNull
    public final LinearLayout llTeacher1;
    /**
     * loading has the custom LoadingLayout type, so calls on it reach whatever that class defines,
     * beyond plain View behaviour.
     */
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final LinearLayout personInfoLl;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlGrade;
    /**
     * rlGradeTwo is a LinearLayout, unlike most other rl-prefixed fields, which are
     * RelativeLayouts. rlSubject further down is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlGradeTwo;
    @NonNull
    public final RelativeLayout rlIcon;
    @NonNull
    public final RelativeLayout rlId;
    @NonNull
    public final RelativeLayout rlIdentity;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlNick;
    @NonNull
    public final RelativeLayout rlRegion;
    @NonNull
    public final RelativeLayout rlSex;
    @NonNull
    public final LinearLayout rlSubject;
    @NonNull
    public final RelativeLayout rlTeachgender;
    @NonNull
    public final RelativeLayout rlTeachgender1;
    @NonNull
    public final RelativeLayout rlUpdateMobile;
    @NonNull
    public final TextView subjectLableTv;
    @NonNull
    public final View subjectLine;
    @NonNull
    public final TextView subjectTv;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAddress;
    /**
     * tvClose is an ImageView, not a TextView, so text methods cannot be called on it without a
     * type error at compile time.
     */
    @NonNull
    public final ImageView tvClose;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvGradeTwo;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvIdentity;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTwo;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvRigth1;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvSubject1;
    @NonNull
    public final TextView tvTeachgender;
    @NonNull
    public final TextView tvTeachgender1;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleTwo;
    /**
     * view is held only as a plain View, so just the base View methods are available on it.
     */
    @NonNull
    public final View view;

    private ActivityUpdateInformationBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bindInfoLl, @NonNull Button bindInfoStudentBtn,
            @NonNull Button bindInfoTeacherBtn, @NonNull Button btSubmit,
            @NonNull View dividerAccountMobile, @NonNull View dividerIdentityGrade,
            @NonNull View dividerNameSex, @NonNull View dividerNickRegion,
            @NonNull View dividerSexIdentity, @NonNull View dividerUidNick,
            @NonNull RelativeLayout generalTop, @NonNull RelativeLayout generalTopTwo,
            @NonNull TextView gradeLableTv, @NonNull View gradeLine, @NonNull ImageView ivAccount,
            @NonNull ImageView ivAddrArrow, @NonNull RelativeLayout ivBack,
            @NonNull RelativeLayout ivBackTwo, @NonNull ImageView ivFinishNick,
            @NonNull ImageView ivFinishRegion, @NonNull ImageView ivGrade,
            @NonNull ImageView ivIcon, @NonNull ImageView ivIconTwo, @NonNull ImageView ivIdentity,
            @NonNull ImageView ivMobile, @NonNull ImageView ivNick, @NonNull ImageView ivRealname,
            @NonNull ImageView ivRegion, @NonNull ImageView ivSelectIdentity,
            @NonNull ImageView ivSelectRealname, @NonNull ImageView ivSelectSex,
            @NonNull ImageView ivSex, @NonNull ImageView ivTeachgender,
            @NonNull ImageView ivTearcher, @NonNull LinearLayout llMy,
            @NonNull LinearLayout llTeacher, @NonNull LinearLayout llTeacher1,
            @NonNull LoadingLayout loading, @NonNull LinearLayout personInfoLl,
            @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlAddress,
            @NonNull RelativeLayout rlGrade, @NonNull LinearLayout rlGradeTwo,
            @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlId,
            @NonNull RelativeLayout rlIdentity, @NonNull RelativeLayout rlName,
            @NonNull RelativeLayout rlNick, @NonNull RelativeLayout rlRegion,
            @NonNull RelativeLayout rlSex, @NonNull LinearLayout rlSubject,
            @NonNull RelativeLayout rlTeachgender, @NonNull RelativeLayout rlTeachgender1,
            @NonNull RelativeLayout rlUpdateMobile, @NonNull TextView subjectLableTv,
            @NonNull View subjectLine, @NonNull TextView subjectTv, @NonNull TextView tvAccount,
            @NonNull TextView tvAddress, @NonNull ImageView tvClose, @NonNull TextView tvGrade,
            @NonNull TextView tvGradeTwo, @NonNull TextView tvId, @NonNull TextView tvIdentity,
            @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNameTwo,
            @NonNull TextView tvNick, @NonNull TextView tvRegion, @NonNull TextView tvRigth1,
            @NonNull TextView tvSex, @NonNull TextView tvSubject, @NonNull TextView tvSubject1,
            @NonNull TextView tvTeachgender, @NonNull TextView tvTeachgender1,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo, @NonNull View view) {
        // These plain assignments keep the references exactly as bind found them, with no copying
        // or checks, because bind has already rejected any missing view.
        this.rootView = rootView;
        this.bindInfoLl = bindInfoLl;
        this.bindInfoStudentBtn = bindInfoStudentBtn;
        this.bindInfoTeacherBtn = bindInfoTeacherBtn;
        this.btSubmit = btSubmit;
        this.dividerAccountMobile = dividerAccountMobile;
        this.dividerIdentityGrade = dividerIdentityGrade;
        this.dividerNameSex = dividerNameSex;
        this.dividerNickRegion = dividerNickRegion;
        this.dividerSexIdentity = dividerSexIdentity;
        this.dividerUidNick = dividerUidNick;
        this.generalTop = generalTop;
        this.generalTopTwo = generalTopTwo;
        this.gradeLableTv = gradeLableTv;
        this.gradeLine = gradeLine;
        this.ivAccount = ivAccount;
        this.ivAddrArrow = ivAddrArrow;
        this.ivBack = ivBack;
        this.ivBackTwo = ivBackTwo;
        this.ivFinishNick = ivFinishNick;
        this.ivFinishRegion = ivFinishRegion;
        this.ivGrade = ivGrade;
        this.ivIcon = ivIcon;
        this.ivIconTwo = ivIconTwo;
        this.ivIdentity = ivIdentity;
        this.ivMobile = ivMobile;
        this.ivNick = ivNick;
        this.ivRealname = ivRealname;
        this.ivRegion = ivRegion;
        this.ivSelectIdentity = ivSelectIdentity;
        this.ivSelectRealname = ivSelectRealname;
        this.ivSelectSex = ivSelectSex;
        this.ivSex = ivSex;
        this.ivTeachgender = ivTeachgender;
        this.ivTearcher = ivTearcher;
        this.llMy = llMy;
        this.llTeacher = llTeacher;
        this.llTeacher1 = llTeacher1;
        this.loading = loading;
        this.personInfoLl = personInfoLl;
        this.rlAccount = rlAccount;
        this.rlAddress = rlAddress;
        this.rlGrade = rlGrade;
        this.rlGradeTwo = rlGradeTwo;
        this.rlIcon = rlIcon;
        this.rlId = rlId;
        this.rlIdentity = rlIdentity;
        this.rlName = rlName;
        this.rlNick = rlNick;
        this.rlRegion = rlRegion;
        this.rlSex = rlSex;
        this.rlSubject = rlSubject;
        this.rlTeachgender = rlTeachgender;
        this.rlTeachgender1 = rlTeachgender1;
        this.rlUpdateMobile = rlUpdateMobile;
        this.subjectLableTv = subjectLableTv;
        this.subjectLine = subjectLine;
        this.subjectTv = subjectTv;
        this.tvAccount = tvAccount;
        this.tvAddress = tvAddress;
        this.tvClose = tvClose;
        this.tvGrade = tvGrade;
        this.tvGradeTwo = tvGradeTwo;
        this.tvId = tvId;
        this.tvIdentity = tvIdentity;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNameTwo = tvNameTwo;
        this.tvNick = tvNick;
        this.tvRegion = tvRegion;
        this.tvRigth1 = tvRigth1;
        this.tvSex = tvSex;
        this.tvSubject = tvSubject;
        this.tvSubject1 = tvSubject1;
        this.tvTeachgender = tvTeachgender;
        this.tvTeachgender1 = tvTeachgender1;
        this.tvTitle = tvTitle;
        this.tvTitleTwo = tvTitleTwo;
        this.view = view;
    }

    /**
     * getRoot returns the RelativeLayout itself, which narrows the View return type declared by
     * ViewBinding. Callers that know this class therefore get the layout type with no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Use this overload when the layout is not yet going into a container. It passes a null parent
     * and no attach, so the inflater has no parent to build layout params from. The root's own
     * layout attributes only take effect once some container adds it.
     */
    @NonNull
    public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing attachToParent as false here matters because the three-argument overload would
        // otherwise call addView on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, addView is called on null and throws a NullPointerException.
     */
    @NonNull
    public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for attachment.
        // With attach set to true, LayoutInflater returns the parent instead of the inflated root,
        // and bind would then look up ids from, and cast, the wrong view. Passing parent still
        // lets the inflater create layout params for the root from that parent's type.
        View root = inflater.inflate(R.layout.activity_update_information, parent, false);
        // Attaching by hand after inflation gives the same result as attaching during inflation,
        // while root still points at the inflated layout itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root, so every id lookup runs against this layout. It
        // throws if the layout lacks any of the expected ids.
        return bind(root);
    }

    /**
     * bind works on any view whose hierarchy contains all 78 ids, not only one that inflate
     * created, for example a layout already set on an activity. rootView itself must be a
     * RelativeLayout, or the cast at construction throws a ClassCastException. That cast only runs
     * after all lookups succeed.
     */
    @NonNull
    public static ActivityUpdateInformationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The labeled block gives every failed lookup one exit point. A break jumps past the
        // return to the exception code, with id still holding the id that failed. Only a complete
        // pass reaches the return, so later lookups never run once one is missing.
        missingId: {
            // Setting id before each lookup is what lets the code after the block report exactly
            // which view was absent. The order of these steps decides which id is named when
            // several are missing: only the first gap in this sequence is reported.
            id = R.id.bind_info_ll;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. Because the result is assigned to a typed local, a view that exists but has
            // a different class fails with a ClassCastException here instead of taking the break.
            LinearLayout bindInfoLl = rootView.findViewById(id);
            if (bindInfoLl == null) {
                break missingId;
            }

            id = R.id.bind_info_student_btn;
            Button bindInfoStudentBtn = rootView.findViewById(id);
            if (bindInfoStudentBtn == null) {
                break missingId;
            }

            id = R.id.bind_info_teacher_btn;
            Button bindInfoTeacherBtn = rootView.findViewById(id);
            if (bindInfoTeacherBtn == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            Button btSubmit = rootView.findViewById(id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.divider_account_mobile;
            View dividerAccountMobile = rootView.findViewById(id);
            if (dividerAccountMobile == null) {
                break missingId;
            }

            id = R.id.divider_identity_grade;
            View dividerIdentityGrade = rootView.findViewById(id);
            if (dividerIdentityGrade == null) {
                break missingId;
            }

            id = R.id.divider_name_sex;
            View dividerNameSex = rootView.findViewById(id);
            if (dividerNameSex == null) {
                break missingId;
            }

            id = R.id.divider_nick_region;
            View dividerNickRegion = rootView.findViewById(id);
            if (dividerNickRegion == null) {
                break missingId;
            }

            id = R.id.divider_sex_identity;
            View dividerSexIdentity = rootView.findViewById(id);
            if (dividerSexIdentity == null) {
                break missingId;
            }

            id = R.id.divider_uid_nick;
            View dividerUidNick = rootView.findViewById(id);
            if (dividerUidNick == null) {
                break missingId;
            }

            id = R.id.general_top;
            RelativeLayout generalTop = rootView.findViewById(id);
            if (generalTop == null) {
                break missingId;
            }

            id = R.id.general_top_two;
            RelativeLayout generalTopTwo = rootView.findViewById(id);
            if (generalTopTwo == null) {
                break missingId;
            }

            id = R.id.grade_lable_tv;
            TextView gradeLableTv = rootView.findViewById(id);
            if (gradeLableTv == null) {
                break missingId;
            }

            id = R.id.grade_line;
            View gradeLine = rootView.findViewById(id);
            if (gradeLine == null) {
                break missingId;
            }

            id = R.id.iv_account;
            ImageView ivAccount = rootView.findViewById(id);
            if (ivAccount == null) {
                break missingId;
            }

            id = R.id.iv_addr_arrow;
            ImageView ivAddrArrow = rootView.findViewById(id);
            if (ivAddrArrow == null) {
                break missingId;
            }

            // This lookup expects a RelativeLayout at iv_back. An image view with that id would
            // fail the cast rather than be treated as missing.
            id = R.id.iv_back;
            RelativeLayout ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_two;
            RelativeLayout ivBackTwo = rootView.findViewById(id);
            if (ivBackTwo == null) {
                break missingId;
            }

            id = R.id.iv_finish_nick;
            ImageView ivFinishNick = rootView.findViewById(id);
            if (ivFinishNick == null) {
                break missingId;
            }

            id = R.id.iv_finish_region;
            ImageView ivFinishRegion = rootView.findViewById(id);
            if (ivFinishRegion == null) {
                break missingId;
            }

            id = R.id.iv_grade;
            ImageView ivGrade = rootView.findViewById(id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_two;
            ImageView ivIconTwo = rootView.findViewById(id);
            if (ivIconTwo == null) {
                break missingId;
            }

            id = R.id.iv_identity;
            ImageView ivIdentity = rootView.findViewById(id);
            if (ivIdentity == null) {
                break missingId;
            }

            id = R.id.iv_mobile;
            ImageView ivMobile = rootView.findViewById(id);
            if (ivMobile == null) {
                break missingId;
            }

            id = R.id.iv_nick;
            ImageView ivNick = rootView.findViewById(id);
            if (ivNick == null) {
                break missingId;
            }

            id = R.id.iv_realname;
            ImageView ivRealname = rootView.findViewById(id);
            if (ivRealname == null) {
                break missingId;
            }

            id = R.id.iv_region;
            ImageView ivRegion = rootView.findViewById(id);
            if (ivRegion == null) {
                break missingId;
            }

            id = R.id.iv_select_identity;
            ImageView ivSelectIdentity = rootView.findViewById(id);
            if (ivSelectIdentity == null) {
                break missingId;
            }

            id = R.id.iv_select_realname;
            ImageView ivSelectRealname = rootView.findViewById(id);
            if (ivSelectRealname == null) {
                break missingId;
            }

            id = R.id.iv_select_sex;
            ImageView ivSelectSex = rootView.findViewById(id);
            if (ivSelectSex == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_teachgender;
            ImageView ivTeachgender = rootView.findViewById(id);
            if (ivTeachgender == null) {
                break missingId;
            }

            id = R.id.iv_tearcher;
            ImageView ivTearcher = rootView.findViewById(id);
            if (ivTearcher == null) {
                break missingId;
            }

            id = R.id.ll_my;
            LinearLayout llMy = rootView.findViewById(id);
            if (llMy == null) {
                break missingId;
            }

            id = R.id.ll_teacher;
            LinearLayout llTeacher = rootView.findViewById(id);
            if (llTeacher == null) {
                break missingId;
            }

            id = R.id.ll_teacher1;
            LinearLayout llTeacher1 = rootView.findViewById(id);
            if (llTeacher1 == null) {
                break missingId;
            }

            // The view at the loading id must be a LoadingLayout or a subclass of it, or this
            // assignment throws.
            id = R.id.loading;
            LoadingLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.person_info_ll;
            LinearLayout personInfoLl = rootView.findViewById(id);
            if (personInfoLl == null) {
                break missingId;
            }

            id = R.id.rl_account;
            RelativeLayout rlAccount = rootView.findViewById(id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_grade;
            RelativeLayout rlGrade = rootView.findViewById(id);
            if (rlGrade == null) {
                break missingId;
            }

            id = R.id.rl_grade_two;
            LinearLayout rlGradeTwo = rootView.findViewById(id);
            if (rlGradeTwo == null) {
                break missingId;
            }

            id = R.id.rl_icon;
            RelativeLayout rlIcon = rootView.findViewById(id);
            if (rlIcon == null) {
                break missingId;
            }

            id = R.id.rl_id;
            RelativeLayout rlId = rootView.findViewById(id);
            if (rlId == null) {
                break missingId;
            }

            id = R.id.rl_identity;
            RelativeLayout rlIdentity = rootView.findViewById(id);
            if (rlIdentity == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_nick;
            RelativeLayout rlNick = rootView.findViewById(id);
            if (rlNick == null) {
                break missingId;
            }

            id = R.id.rl_region;
            RelativeLayout rlRegion = rootView.findViewById(id);
            if (rlRegion == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = rootView.findViewById(id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.rl_subject;
            LinearLayout rlSubject = rootView.findViewById(id);
            if (rlSubject == null) {
                break missingId;
            }

            id = R.id.rl_teachgender;
            RelativeLayout rlTeachgender = rootView.findViewById(id);
            if (rlTeachgender == null) {
                break missingId;
            }

            id = R.id.rl_teachgender1;
            RelativeLayout rlTeachgender1 = rootView.findViewById(id);
            if (rlTeachgender1 == null) {
                break missingId;
            }

            id = R.id.rl_update_mobile;
            RelativeLayout rlUpdateMobile = rootView.findViewById(id);
            if (rlUpdateMobile == null) {
                break missingId;
            }

            id = R.id.subject_lable_tv;
            TextView subjectLableTv = rootView.findViewById(id);
            if (subjectLableTv == null) {
                break missingId;
            }

            id = R.id.subject_line;
            View subjectLine = rootView.findViewById(id);
            if (subjectLine == null) {
                break missingId;
            }

            id = R.id.subject_tv;
            TextView subjectTv = rootView.findViewById(id);
            if (subjectTv == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            // The view at tv_close must be an ImageView to pass this typed assignment.
            id = R.id.tv_close;
            ImageView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_grade_two;
            TextView tvGradeTwo = rootView.findViewById(id);
            if (tvGradeTwo == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_identity;
            TextView tvIdentity = rootView.findViewById(id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_two;
            TextView tvNameTwo = rootView.findViewById(id);
            if (tvNameTwo == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = rootView.findViewById(id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_rigth_1;
            TextView tvRigth1 = rootView.findViewById(id);
            if (tvRigth1 == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_subject1;
            TextView tvSubject1 = rootView.findViewById(id);
            if (tvSubject1 == null) {
                break missingId;
            }

            id = R.id.tv_teachgender;
            TextView tvTeachgender = rootView.findViewById(id);
            if (tvTeachgender == null) {
                break missingId;
            }

            id = R.id.tv_teachgender1;
            TextView tvTeachgender1 = rootView.findViewById(id);
            if (tvTeachgender1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_two;
            TextView tvTitleTwo = rootView.findViewById(id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            // This is the last check. Passing it means all 78 lookups returned views, so the
            // constructor below gets no null argument.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after every view has been found. A
            // root of another type therefore fails with a ClassCastException, not with the
            // missing-view error. The argument order must match the constructor's parameter list
            // exactly.
            return new ActivityUpdateInformationBinding((RelativeLayout) rootView, bindInfoLl,
                    bindInfoStudentBtn, bindInfoTeacherBtn, btSubmit, dividerAccountMobile,
                    dividerIdentityGrade, dividerNameSex, dividerNickRegion, dividerSexIdentity,
                    dividerUidNick, generalTop, generalTopTwo, gradeLableTv, gradeLine, ivAccount,
                    ivAddrArrow, ivBack, ivBackTwo, ivFinishNick, ivFinishRegion, ivGrade, ivIcon,
                    ivIconTwo, ivIdentity, ivMobile, ivNick, ivRealname, ivRegion, ivSelectIdentity,
                    ivSelectRealname, ivSelectSex, ivSex, ivTeachgender, ivTearcher, llMy, llTeacher,
                    llTeacher1, loading, personInfoLl, rlAccount, rlAddress, rlGrade, rlGradeTwo,
                    rlIcon, rlId, rlIdentity, rlName, rlNick, rlRegion, rlSex, rlSubject,
                    rlTeachgender, rlTeachgender1, rlUpdateMobile, subjectLableTv, subjectLine,
                    subjectTv, tvAccount, tvAddress, tvClose, tvGrade, tvGradeTwo, tvId, tvIdentity,
                    tvMobile, tvName, tvNameTwo, tvNick, tvRegion, tvRigth1, tvSex, tvSubject,
                    tvSubject1, tvTeachgender, tvTeachgender1, tvTitle, tvTitleTwo, view);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        // getResourceName turns it into the package:type/entry form. For example, if bt_submit
        // were absent, the first three lookups would succeed and the name would end in
        // id/bt_submit.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at once with a NullPointerException, not a partly filled binding, so callers never
        // hold an instance with a null field. The message joins the fixed prefix with the resource
        // name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
