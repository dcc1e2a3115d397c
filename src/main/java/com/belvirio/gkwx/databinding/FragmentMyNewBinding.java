/*
 * Holds typed references to the views of the fragment_my_new layout, so callers can reach them
 * without doing their own lookups. Callers can inflate the layout through either inflate method or
 * pass an already inflated tree to bind, and both routes end in bind. bind looks up each required
 * child ID in turn and throws at the first one that is absent. Otherwise it passes every view to
 * the private constructor, which stores them in final fields. An instance therefore exists only
 * for a tree whose root is a ConstraintLayout and which held every listed view with the expected
 * type.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so none is ever partly filled. Each public field refers to a view
 * that findViewById found under the root returned by getRoot, and the fields never change after
 * construction. Nothing here releases the references, so the views stay reachable as long as the
 * binding object is.
 */
public final class FragmentMyNewBinding implements ViewBinding {
    /**
     * Holds the view that bind received, already cast to ConstraintLayout. It is private and
     * reached only through getRoot, unlike the child views below, which are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.card_red. This is the first lookup in bind, so a layout that lacks it fails
     * before any other ID is checked.
     */
    @NonNull
    public final ImageView cardRed;

    /**
     * Found by R.id.homework_red. Like every field here it is final, and the constructor sets it
     * once from the value bind found.
     */
    @NonNull
    public final ImageView homeworkRed;

    /**
     * The icXxxArrow and icXxxLeft fields come in pairs. bind looks up the arrow ID before the
     * left one because the IDs are checked in alphabetical order of their names. Nothing here
     * checks how the two views are placed relative to each other or to any rl row.
     */
    @NonNull
    public final ImageView icDataStationArrow;

    /**
     * Each Left view is looked up right after its Arrow partner. If a layout drops only the Left
     * view, the error names the _left ID even though the Arrow lookup has already passed.
     */
    @NonNull
    public final ImageView icDataStationLeft;

    @NonNull
    public final ImageView icDotreadArrow;

    @NonNull
    public final ImageView icDotreadLeft;

    @NonNull
    public final ImageView icEnglishHearArrow;

    @NonNull
    public final ImageView icEnglishHearLeft;

    /**
     * The nearest container field by name is rlEvaluationRecord, not rlEvaluation. Several pairs
     * differ from their container names like this, so search by ID rather than by prefix when
     * tracing a row.
     */
    @NonNull
    public final ImageView icEvaluationArrow;

    @NonNull
    public final ImageView icEvaluationLeft;

    /**
     * The nearest RelativeLayout field by name is rlHomeworkStudyGroup. The binding records no
     * link between the icon fields and that container.
     */
    @NonNull
    public final ImageView icHomeworkArrow;

    @NonNull
    public final ImageView icHomeworkLeft;

    @NonNull
    public final ImageView icHuancunArrow;

    @NonNull
    public final ImageView icHuancunLeft;

    @NonNull
    public final ImageView icMyDaoxueArrow;

    @NonNull
    public final ImageView icMyDaoxueLeft;

    @NonNull
    public final ImageView icMyTuangouArrow;

    @NonNull
    public final ImageView icMyTuangouLeft;

    @NonNull
    public final ImageView icOneToOneArrow;

    @NonNull
    public final ImageView icOneToOneLeft;

    @NonNull
    public final ImageView icOrderArrow;

    @NonNull
    public final ImageView icOrderLeft;

    @NonNull
    public final ImageView icPhotoSearchArrow;

    @NonNull
    public final ImageView icPhotoSearchLeft;

    /**
     * Maps to R.id.ic_setting_2_arrow. The underscore before the digit is dropped in the field
     * name, so searching the Java code for setting_2 finds the ID but not this field.
     */
    @NonNull
    public final ImageView icSetting2Arrow;

    @NonNull
    public final ImageView icSetting2Left;

    @NonNull
    public final ImageView icShopCatArrow;

    @NonNull
    public final ImageView icShopCatLeft;

    /**
     * The nearest container field by name is rlLearningStatistics, whose ID is
     * rl_learning_statistics, not rl_statistics.
     */
    @NonNull
    public final ImageView icStatisticsArrow;

    @NonNull
    public final ImageView icStatisticsLeft;

    @NonNull
    public final ImageView icTuangouArrow;

    @NonNull
    public final ImageView icTuangouLeft;

    @NonNull
    public final ImageView icUserServiceArrow;

    @NonNull
    public final ImageView icUserServiceLeft;

    @NonNull
    public final ImageView icVipCardArrow;

    @NonNull
    public final ImageView icVipCardLeft;

    /**
     * The nearest container field by name is rlVolunteerFill, with ID rl_volunteer_fill.
     */
    @NonNull
    public final ImageView icVolunteerArrow;

    @NonNull
    public final ImageView icVolunteerLeft;

    @NonNull
    public final ImageView icWodeshoucangArrow;

    @NonNull
    public final ImageView icWodeshoucangLeft;

    /**
     * The nearest container field by name is rlWrongTopicBook, with ID rl_wrong_topic_book.
     */
    @NonNull
    public final ImageView icWrongTopicArrow;

    @NonNull
    public final ImageView icWrongTopicLeft;

    @NonNull
    public final ImageView icXuexijiluArrow;

    @NonNull
    public final ImageView icXuexijiluLeft;

    @NonNull
    public final ImageView icYigoukechengArrow;

    @NonNull
    public final ImageView icYigoukechengLeft;

    /**
     * A TextView bound to R.id.item_num. bind looks it up right after the last ic pair, since item
     * sorts after ic.
     */
    @NonNull
    public final TextView itemNum;

    /**
     * Typed as CircleImageView from the hdodenhof library rather than plain ImageView. The view
     * with ID iv_icon must therefore be that class or a subclass, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView ivIcon;

    /**
     * Separate from rlMsg and msgRed. Each of the three has its own ID and its own lookup, so a
     * layout must contain all of them.
     */
    @NonNull
    public final ImageView ivMsgCenter;

    @NonNull
    public final ImageView ivSetting;

    /**
     * llCount, llNumber and llTime are LinearLayouts, and tvCount, tvNumber and tvTime are
     * TextViews with their own IDs. Text goes through the tv fields. bind checks the ll IDs first
     * because ll sorts before tv.
     */
    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final LinearLayout llStudy;

    @NonNull
    public final LinearLayout llTime;

    /**
     * llUser (LinearLayout), rlUser (ConstraintLayout) and tvUserName (TextView) are three
     * different views with three different IDs.
     */
    @NonNull
    public final LinearLayout llUser;

    /**
     * Despite the ll prefix it shares with the LinearLayout fields, this is an ImageView, and bind
     * requires the view with ID ll_vip to be one. Code that treats it as a container will not
     * compile against this field.
     */
    @NonNull
    public final ImageView llVip;

    /**
     * A LinearLayout whose ID, ll_vip_my, is looked up right after ll_vip because the longer name
     * sorts after the shorter one.
     */
    @NonNull
    public final LinearLayout llVipMy;

    /**
     * Typed as the app's own LoadingLayout. bind only finds and casts this view and calls nothing
     * on it.
     */
    @NonNull
    public final LoadingLayout loading;

    /**
     * msgRed, orderRed, settingRed, cardRed and homeworkRed are ImageViews with _red IDs. bind
     * treats them like every other required view, so none of them can be left out of the layout.
     */
    @NonNull
    public final ImageView msgRed;

    @NonNull
    public final ImageView orderRed;

    /**
     * The binding only holds this RecyclerView. Nothing in this class sets an adapter or a layout
     * manager, so whatever it shows is configured by other code or by attributes in the layout.
     */
    @NonNull
    public final RecyclerView recyIcoms;

    @NonNull
    public final ImageView registerCard;

    /**
     * All rl fields are RelativeLayouts except rlUser. For each rl ID the layout must use
     * RelativeLayout or a subclass, or bind throws ClassCastException at that lookup.
     */
    @NonNull
    public final RelativeLayout rlDataStation;

    @NonNull
    public final RelativeLayout rlDotread;

    @NonNull
    public final RelativeLayout rlEnglishHear;

    @NonNull
    public final RelativeLayout rlEvaluationRecord;

    @NonNull
    public final RelativeLayout rlHomeworkStudyGroup;

    @NonNull
    public final RelativeLayout rlHuancun;

    @NonNull
    public final RelativeLayout rlLearningStatistics;

    @NonNull
    public final RelativeLayout rlMsg;

    @NonNull
    public final RelativeLayout rlMyDaoxue;

    @NonNull
    public final RelativeLayout rlMyTuangou;

    @NonNull
    public final RelativeLayout rlOneToOne;

    @NonNull
    public final RelativeLayout rlOrder;

    @NonNull
    public final RelativeLayout rlPhotoSearch;

    /**
     * rlSetting and rlSetting2 are separate views with IDs rl_setting and rl_setting_2. ivSetting
     * and settingRed are separate views again.
     */
    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlSetting2;

    @NonNull
    public final RelativeLayout rlShopCat;

    @NonNull
    public final RelativeLayout rlTuangou;

    /**
     * A ConstraintLayout, not a RelativeLayout like the other rl fields, despite the shared
     * prefix. Changing the view type in the layout means changing this field, the constructor
     * parameter and the local in bind together.
     */
    @NonNull
    public final ConstraintLayout rlUser;

    @NonNull
    public final RelativeLayout rlUserService;

    @NonNull
    public final RelativeLayout rlVipCard;

    @NonNull
    public final RelativeLayout rlVolunteerFill;

    @NonNull
    public final RelativeLayout rlWodeshoucang;

    @NonNull
    public final RelativeLayout rlWrongTopicBook;

    @NonNull
    public final RelativeLayout rlXuexijilu;

    @NonNull
    public final RelativeLayout rlYigoukecheng;

    @NonNull
    public final ImageView settingRed;

    /**
     * An ImageView despite the text prefix, so TextView methods such as setText are not available
     * on it.
     */
    @NonNull
    public final ImageView textJumpStudent;

    /**
     * Another ConstraintLayout inside the tree. findViewById checks the view it is called on
     * before its children, so if the root itself carried this ID, this field would be the same
     * object as the root.
     */
    @NonNull
    public final ConstraintLayout toolbarContainer;

    /**
     * The tv fields are all TextViews. The order here, in the constructor and in bind follows the
     * alphabetical order of the IDs, which keeps the three lists easy to match.
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFindVip;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPersonalCenterTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTypeId;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserServiceHint;

    @NonNull
    public final TextView tvVipBadge;

    /**
     * tvVipTime and tvTime are separate TextViews with IDs tv_vip_time and tv_time.
     */
    @NonNull
    public final TextView tvVipTime;

    /**
     * An ImageView, although tvUserServiceHint and vipCardHintTv, which also carry the Hint name,
     * are TextViews.
     */
    @NonNull
    public final ImageView vipBuyHint;

    /**
     * A RelativeLayout that carries its type in the suffix Rl, not in the rl prefix the other
     * containers use.
     */
    @NonNull
    public final RelativeLayout vipCardHintRl;

    @NonNull
    public final TextView vipCardHintTv;

    @NonNull
    public final ImageView vipCardRenewIv;

    /**
     * The last field and the last ID that bind checks. It pairs with the ImageView vipCardRenewIv
     * by name only.
     */
    @NonNull
    public final TextView vipCardRenewTv;

    /**
     * Private, so bind is the only caller, and every instance has passed all of its checks.
     * Arguments are matched by position, and many of them share a type, so swapping two ImageView
     * arguments would still compile but bind the wrong views. Adding a view takes a field, a
     * parameter and an assignment here, a lookup in bind, and an argument at the matching position
     * in bind's constructor call.
     */
    private FragmentMyNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardRed,
            @NonNull ImageView homeworkRed, @NonNull ImageView icDataStationArrow,
            @NonNull ImageView icDataStationLeft, @NonNull ImageView icDotreadArrow,
            @NonNull ImageView icDotreadLeft, @NonNull ImageView icEnglishHearArrow,
            @NonNull ImageView icEnglishHearLeft, @NonNull ImageView icEvaluationArrow,
            @NonNull ImageView icEvaluationLeft, @NonNull ImageView icHomeworkArrow,
            @NonNull ImageView icHomeworkLeft, @NonNull ImageView icHuancunArrow,
            @NonNull ImageView icHuancunLeft, @NonNull ImageView icMyDaoxueArrow,
            @NonNull ImageView icMyDaoxueLeft, @NonNull ImageView icMyTuangouArrow,
            @NonNull ImageView icMyTuangouLeft, @NonNull ImageView icOneToOneArrow,
            @NonNull ImageView icOneToOneLeft, @NonNull ImageView icOrderArrow,
            @NonNull ImageView icOrderLeft, @NonNull ImageView icPhotoSearchArrow,
            @NonNull ImageView icPhotoSearchLeft, @NonNull ImageView icSetting2Arrow,
            @NonNull ImageView icSetting2Left, @NonNull ImageView icShopCatArrow,
            @NonNull ImageView icShopCatLeft, @NonNull ImageView icStatisticsArrow,
            @NonNull ImageView icStatisticsLeft, @NonNull ImageView icTuangouArrow,
            @NonNull ImageView icTuangouLeft, @NonNull ImageView icUserServiceArrow,
            @NonNull ImageView icUserServiceLeft, @NonNull ImageView icVipCardArrow,
            @NonNull ImageView icVipCardLeft, @NonNull ImageView icVolunteerArrow,
            @NonNull ImageView icVolunteerLeft, @NonNull ImageView icWodeshoucangArrow,
            @NonNull ImageView icWodeshoucangLeft, @NonNull ImageView icWrongTopicArrow,
            @NonNull ImageView icWrongTopicLeft, @NonNull ImageView icXuexijiluArrow,
            @NonNull ImageView icXuexijiluLeft, @NonNull ImageView icYigoukechengArrow,
            @NonNull ImageView icYigoukechengLeft, @NonNull TextView itemNum,
            @NonNull CircleImageView ivIcon, @NonNull ImageView ivMsgCenter,
            @NonNull ImageView ivSetting, @NonNull LinearLayout llCount,
            @NonNull LinearLayout llLogin, @NonNull LinearLayout llNumber,
            @NonNull LinearLayout llStudy, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llUser, @NonNull ImageView llVip, @NonNull LinearLayout llVipMy,
            @NonNull LoadingLayout loading, @NonNull ImageView msgRed,
            @NonNull ImageView orderRed, @NonNull RecyclerView recyIcoms,
            @NonNull ImageView registerCard, @NonNull RelativeLayout rlDataStation,
            @NonNull RelativeLayout rlDotread, @NonNull RelativeLayout rlEnglishHear,
            @NonNull RelativeLayout rlEvaluationRecord,
            @NonNull RelativeLayout rlHomeworkStudyGroup, @NonNull RelativeLayout rlHuancun,
            @NonNull RelativeLayout rlLearningStatistics, @NonNull RelativeLayout rlMsg,
            @NonNull RelativeLayout rlMyDaoxue, @NonNull RelativeLayout rlMyTuangou,
            @NonNull RelativeLayout rlOneToOne, @NonNull RelativeLayout rlOrder,
            @NonNull RelativeLayout rlPhotoSearch, @NonNull RelativeLayout rlSetting,
            @NonNull RelativeLayout rlSetting2, @NonNull RelativeLayout rlShopCat,
            @NonNull RelativeLayout rlTuangou, @NonNull ConstraintLayout rlUser,
            @NonNull RelativeLayout rlUserService, @NonNull RelativeLayout rlVipCard,
            @NonNull RelativeLayout rlVolunteerFill, @NonNull RelativeLayout rlWodeshoucang,
            @NonNull RelativeLayout rlWrongTopicBook, @NonNull RelativeLayout rlXuexijilu,
            @NonNull RelativeLayout rlYigoukecheng, @NonNull ImageView settingRed,
            @NonNull ImageView textJumpStudent, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView tvCount, @NonNull TextView tvFindVip, @NonNull TextView tvLogin,
            @NonNull TextView tvNumber, @NonNull TextView tvPersonalCenterTitle,
            @NonNull TextView tvTime, @NonNull TextView tvTypeId, @NonNull TextView tvUserName,
            @NonNull TextView tvUserServiceHint, @NonNull TextView tvVipBadge,
            @NonNull TextView tvVipTime, @NonNull ImageView vipBuyHint,
            @NonNull RelativeLayout vipCardHintRl, @NonNull TextView vipCardHintTv,
            @NonNull ImageView vipCardRenewIv, @NonNull TextView vipCardRenewTv) {
        // The NonNull annotations are not enforced at runtime here. The values are non-null only
        // because bind returns before reaching this constructor whenever a lookup yields null.
        this.rootView = rootView;
        this.cardRed = cardRed;
        this.homeworkRed = homeworkRed;
        this.icDataStationArrow = icDataStationArrow;
        this.icDataStationLeft = icDataStationLeft;
        this.icDotreadArrow = icDotreadArrow;
        this.icDotreadLeft = icDotreadLeft;
        this.icEnglishHearArrow = icEnglishHearArrow;
        this.icEnglishHearLeft = icEnglishHearLeft;
        this.icEvaluationArrow = icEvaluationArrow;
        this.icEvaluationLeft = icEvaluationLeft;
        this.icHomeworkArrow = icHomeworkArrow;
        this.icHomeworkLeft = icHomeworkLeft;
        this.icHuancunArrow = icHuancunArrow;
        this.icHuancunLeft = icHuancunLeft;
        this.icMyDaoxueArrow = icMyDaoxueArrow;
        this.icMyDaoxueLeft = icMyDaoxueLeft;
        this.icMyTuangouArrow = icMyTuangouArrow;
        this.icMyTuangouLeft = icMyTuangouLeft;
        this.icOneToOneArrow = icOneToOneArrow;
        this.icOneToOneLeft = icOneToOneLeft;
        this.icOrderArrow = icOrderArrow;
        this.icOrderLeft = icOrderLeft;
        this.icPhotoSearchArrow = icPhotoSearchArrow;
        this.icPhotoSearchLeft = icPhotoSearchLeft;
        this.icSetting2Arrow = icSetting2Arrow;
        this.icSetting2Left = icSetting2Left;
        this.icShopCatArrow = icShopCatArrow;
        this.icShopCatLeft = icShopCatLeft;
        this.icStatisticsArrow = icStatisticsArrow;
        this.icStatisticsLeft = icStatisticsLeft;
        this.icTuangouArrow = icTuangouArrow;
        this.icTuangouLeft = icTuangouLeft;
        this.icUserServiceArrow = icUserServiceArrow;
        this.icUserServiceLeft = icUserServiceLeft;
        this.icVipCardArrow = icVipCardArrow;
        this.icVipCardLeft = icVipCardLeft;
        this.icVolunteerArrow = icVolunteerArrow;
        this.icVolunteerLeft = icVolunteerLeft;
        this.icWodeshoucangArrow = icWodeshoucangArrow;
        this.icWodeshoucangLeft = icWodeshoucangLeft;
        this.icWrongTopicArrow = icWrongTopicArrow;
        this.icWrongTopicLeft = icWrongTopicLeft;
        this.icXuexijiluArrow = icXuexijiluArrow;
        this.icXuexijiluLeft = icXuexijiluLeft;
        this.icYigoukechengArrow = icYigoukechengArrow;
        this.icYigoukechengLeft = icYigoukechengLeft;
        this.itemNum = itemNum;
        this.ivIcon = ivIcon;
        this.ivMsgCenter = ivMsgCenter;
        this.ivSetting = ivSetting;
        this.llCount = llCount;
        this.llLogin = llLogin;
        this.llNumber = llNumber;
        this.llStudy = llStudy;
        this.llTime = llTime;
        this.llUser = llUser;
        this.llVip = llVip;
        this.llVipMy = llVipMy;
        this.loading = loading;
        this.msgRed = msgRed;
        this.orderRed = orderRed;
        this.recyIcoms = recyIcoms;
        this.registerCard = registerCard;
        this.rlDataStation = rlDataStation;
        this.rlDotread = rlDotread;
        this.rlEnglishHear = rlEnglishHear;
        this.rlEvaluationRecord = rlEvaluationRecord;
        this.rlHomeworkStudyGroup = rlHomeworkStudyGroup;
        this.rlHuancun = rlHuancun;
        this.rlLearningStatistics = rlLearningStatistics;
        this.rlMsg = rlMsg;
        this.rlMyDaoxue = rlMyDaoxue;
        this.rlMyTuangou = rlMyTuangou;
        this.rlOneToOne = rlOneToOne;
        this.rlOrder = rlOrder;
        this.rlPhotoSearch = rlPhotoSearch;
        this.rlSetting = rlSetting;
        this.rlSetting2 = rlSetting2;
        this.rlShopCat = rlShopCat;
        this.rlTuangou = rlTuangou;
        this.rlUser = rlUser;
        this.rlUserService = rlUserService;
        this.rlVipCard = rlVipCard;
        this.rlVolunteerFill = rlVolunteerFill;
        this.rlWodeshoucang = rlWodeshoucang;
        this.rlWrongTopicBook = rlWrongTopicBook;
        this.rlXuexijilu = rlXuexijilu;
        this.rlYigoukecheng = rlYigoukecheng;
        this.settingRed = settingRed;
        this.textJumpStudent = textJumpStudent;
        this.toolbarContainer = toolbarContainer;
        this.tvCount = tvCount;
        this.tvFindVip = tvFindVip;
        this.tvLogin = tvLogin;
        this.tvNumber = tvNumber;
        this.tvPersonalCenterTitle = tvPersonalCenterTitle;
        this.tvTime = tvTime;
        this.tvTypeId = tvTypeId;
        this.tvUserName = tvUserName;
        this.tvUserServiceHint = tvUserServiceHint;
        this.tvVipBadge = tvVipBadge;
        this.tvVipTime = tvVipTime;
        this.vipBuyHint = vipBuyHint;
        this.vipCardHintRl = vipCardHintRl;
        this.vipCardHintTv = vipCardHintTv;
        this.vipCardRenewIv = vipCardRenewIv;
        this.vipCardRenewTv = vipCardRenewTv;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the specific type
     * without a cast. It returns the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout_ attributes on the XML root produce no LayoutParams. Whoever
     * later adds getRoot to a container must supply them. Nothing is attached.
     */
    @NonNull
    public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, the parent is used to build the root's LayoutParams even if attachToParent is
     * false. When attachToParent is true, parent must be non-null, or the addView call below
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns the layout root itself. With true,
        // LayoutInflater would return parent instead, and bind would search from the parent and
        // cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_my_new, parent, false);
        // Adding the root by hand here gives the same tree as inflating with attachment, while
        // root stays the view handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attachToParent is true the view is already inside
        // parent by the time any missing-ID exception is thrown.
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere. It searches rootView and its descendants with
     * findViewById, which returns the first match in a depth-first walk, so when two views share
     * an ID the earlier one wins. Calling bind twice on the same tree gives two bindings that
     * refer to the same view objects.
     */
    @NonNull
    public static FragmentMyNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // The labeled block lets each failed check jump past it with break. id is declared outside
        // the block so the code after it can still read the ID that failed. Execution never falls
        // off the end of the block, because the block ends in return.
        missingId: {
            // id is set before each lookup, so at any break it holds the ID that was just searched
            // for. The IDs run in alphabetical order of their names: if both card_red and rl_msg
            // are missing, only card_red is reported. Once card_red exists, the next run reports
            // rl_msg.
            id = R.id.card_red;
            // Assigning to a typed local checks the view's class at this point. A view of the
            // wrong type therefore throws ClassCastException here, before any later ID is looked
            // up.
            ImageView cardRed = rootView.findViewById(id);
            if (cardRed == null) {
                break missingId;
            }

            id = R.id.homework_red;
            ImageView homeworkRed = rootView.findViewById(id);
            if (homeworkRed == null) {
                break missingId;
            }

            id = R.id.ic_data_station_arrow;
            ImageView icDataStationArrow = rootView.findViewById(id);
            if (icDataStationArrow == null) {
                break missingId;
            }

            id = R.id.ic_data_station_left;
            ImageView icDataStationLeft = rootView.findViewById(id);
            if (icDataStationLeft == null) {
                break missingId;
            }

            id = R.id.ic_dotread_arrow;
            ImageView icDotreadArrow = rootView.findViewById(id);
            if (icDotreadArrow == null) {
                break missingId;
            }

            id = R.id.ic_dotread_left;
            ImageView icDotreadLeft = rootView.findViewById(id);
            if (icDotreadLeft == null) {
                break missingId;
            }

            id = R.id.ic_english_hear_arrow;
            ImageView icEnglishHearArrow = rootView.findViewById(id);
            if (icEnglishHearArrow == null) {
                break missingId;
            }

            id = R.id.ic_english_hear_left;
            ImageView icEnglishHearLeft = rootView.findViewById(id);
            if (icEnglishHearLeft == null) {
                break missingId;
            }

            id = R.id.ic_evaluation_arrow;
            ImageView icEvaluationArrow = rootView.findViewById(id);
            if (icEvaluationArrow == null) {
                break missingId;
            }

            id = R.id.ic_evaluation_left;
            ImageView icEvaluationLeft = rootView.findViewById(id);
            if (icEvaluationLeft == null) {
                break missingId;
            }

            id = R.id.ic_homework_arrow;
            ImageView icHomeworkArrow = rootView.findViewById(id);
            if (icHomeworkArrow == null) {
                break missingId;
            }

            id = R.id.ic_homework_left;
            ImageView icHomeworkLeft = rootView.findViewById(id);
            if (icHomeworkLeft == null) {
                break missingId;
            }

            id = R.id.ic_huancun_arrow;
            ImageView icHuancunArrow = rootView.findViewById(id);
            if (icHuancunArrow == null) {
                break missingId;
            }

            id = R.id.ic_huancun_left;
            ImageView icHuancunLeft = rootView.findViewById(id);
            if (icHuancunLeft == null) {
                break missingId;
            }

            id = R.id.ic_my_daoxue_arrow;
            ImageView icMyDaoxueArrow = rootView.findViewById(id);
            if (icMyDaoxueArrow == null) {
                break missingId;
            }

            id = R.id.ic_my_daoxue_left;
            ImageView icMyDaoxueLeft = rootView.findViewById(id);
            if (icMyDaoxueLeft == null) {
                break missingId;
            }

            id = R.id.ic_my_tuangou_arrow;
            ImageView icMyTuangouArrow = rootView.findViewById(id);
            if (icMyTuangouArrow == null) {
                break missingId;
            }

            id = R.id.ic_my_tuangou_left;
            ImageView icMyTuangouLeft = rootView.findViewById(id);
            if (icMyTuangouLeft == null) {
                break missingId;
            }

            id = R.id.ic_one_to_one_arrow;
            ImageView icOneToOneArrow = rootView.findViewById(id);
            if (icOneToOneArrow == null) {
                break missingId;
            }

            id = R.id.ic_one_to_one_left;
            ImageView icOneToOneLeft = rootView.findViewById(id);
            if (icOneToOneLeft == null) {
                break missingId;
            }

            id = R.id.ic_order_arrow;
            ImageView icOrderArrow = rootView.findViewById(id);
            if (icOrderArrow == null) {
                break missingId;
            }

            id = R.id.ic_order_left;
            ImageView icOrderLeft = rootView.findViewById(id);
            if (icOrderLeft == null) {
                break missingId;
            }

            id = R.id.ic_photo_search_arrow;
            ImageView icPhotoSearchArrow = rootView.findViewById(id);
            if (icPhotoSearchArrow == null) {
                break missingId;
            }

            id = R.id.ic_photo_search_left;
            ImageView icPhotoSearchLeft = rootView.findViewById(id);
            if (icPhotoSearchLeft == null) {
                break missingId;
            }

            id = R.id.ic_setting_2_arrow;
            ImageView icSetting2Arrow = rootView.findViewById(id);
            if (icSetting2Arrow == null) {
                break missingId;
            }

            id = R.id.ic_setting_2_left;
            ImageView icSetting2Left = rootView.findViewById(id);
            if (icSetting2Left == null) {
                break missingId;
            }

            id = R.id.ic_shop_cat_arrow;
            ImageView icShopCatArrow = rootView.findViewById(id);
            if (icShopCatArrow == null) {
                break missingId;
            }

            id = R.id.ic_shop_cat_left;
            ImageView icShopCatLeft = rootView.findViewById(id);
            if (icShopCatLeft == null) {
                break missingId;
            }

            id = R.id.ic_statistics_arrow;
            ImageView icStatisticsArrow = rootView.findViewById(id);
            if (icStatisticsArrow == null) {
                break missingId;
            }

            id = R.id.ic_statistics_left;
            ImageView icStatisticsLeft = rootView.findViewById(id);
            if (icStatisticsLeft == null) {
                break missingId;
            }

            id = R.id.ic_tuangou_arrow;
            ImageView icTuangouArrow = rootView.findViewById(id);
            if (icTuangouArrow == null) {
                break missingId;
            }

            id = R.id.ic_tuangou_left;
            ImageView icTuangouLeft = rootView.findViewById(id);
            if (icTuangouLeft == null) {
                break missingId;
            }

            id = R.id.ic_user_service_arrow;
            ImageView icUserServiceArrow = rootView.findViewById(id);
            if (icUserServiceArrow == null) {
                break missingId;
            }

            id = R.id.ic_user_service_left;
            ImageView icUserServiceLeft = rootView.findViewById(id);
            if (icUserServiceLeft == null) {
                break missingId;
            }

            id = R.id.ic_vip_card_arrow;
            ImageView icVipCardArrow = rootView.findViewById(id);
            if (icVipCardArrow == null) {
                break missingId;
            }

            id = R.id.ic_vip_card_left;
            ImageView icVipCardLeft = rootView.findViewById(id);
            if (icVipCardLeft == null) {
                break missingId;
            }

            id = R.id.ic_volunteer_arrow;
            ImageView icVolunteerArrow = rootView.findViewById(id);
            if (icVolunteerArrow == null) {
                break missingId;
            }

            id = R.id.ic_volunteer_left;
            ImageView icVolunteerLeft = rootView.findViewById(id);
            if (icVolunteerLeft == null) {
                break missingId;
            }

            id = R.id.ic_wodeshoucang_arrow;
            ImageView icWodeshoucangArrow = rootView.findViewById(id);
            if (icWodeshoucangArrow == null) {
                break missingId;
            }

            id = R.id.ic_wodeshoucang_left;
            ImageView icWodeshoucangLeft = rootView.findViewById(id);
            if (icWodeshoucangLeft == null) {
                break missingId;
            }

            id = R.id.ic_wrong_topic_arrow;
            ImageView icWrongTopicArrow = rootView.findViewById(id);
            if (icWrongTopicArrow == null) {
                break missingId;
            }

            id = R.id.ic_wrong_topic_left;
            ImageView icWrongTopicLeft = rootView.findViewById(id);
            if (icWrongTopicLeft == null) {
                break missingId;
            }

            id = R.id.ic_xuexijilu_arrow;
            ImageView icXuexijiluArrow = rootView.findViewById(id);
            if (icXuexijiluArrow == null) {
                break missingId;
            }

            id = R.id.ic_xuexijilu_left;
            ImageView icXuexijiluLeft = rootView.findViewById(id);
            if (icXuexijiluLeft == null) {
                break missingId;
            }

            id = R.id.ic_yigoukecheng_arrow;
            ImageView icYigoukechengArrow = rootView.findViewById(id);
            if (icYigoukechengArrow == null) {
                break missingId;
            }

            id = R.id.ic_yigoukecheng_left;
            ImageView icYigoukechengLeft = rootView.findViewById(id);
            if (icYigoukechengLeft == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            // The lookup type must match the field's CircleImageView type exactly as declared. A
            // plain ImageView with this ID passes the null check but fails the type check.
            id = R.id.iv_icon;
            CircleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_center;
            ImageView ivMsgCenter = rootView.findViewById(id);
            if (ivMsgCenter == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_count;
            LinearLayout llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = rootView.findViewById(id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.ll_number;
            LinearLayout llNumber = rootView.findViewById(id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.ll_study;
            LinearLayout llStudy = rootView.findViewById(id);
            if (llStudy == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = rootView.findViewById(id);
            if (llUser == null) {
                break missingId;
            }

            // Looked up as an ImageView, so the layout's ll_vip view must be one, whatever its
            // prefix suggests.
            id = R.id.ll_vip;
            ImageView llVip = rootView.findViewById(id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.ll_vip_my;
            LinearLayout llVipMy = rootView.findViewById(id);
            if (llVipMy == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.msg_red;
            ImageView msgRed = rootView.findViewById(id);
            if (msgRed == null) {
                break missingId;
            }

            id = R.id.order_red;
            ImageView orderRed = rootView.findViewById(id);
            if (orderRed == null) {
                break missingId;
            }

            // Only located here. The RecyclerView is handed to the constructor unchanged.
            id = R.id.recy_icoms;
            RecyclerView recyIcoms = rootView.findViewById(id);
            if (recyIcoms == null) {
                break missingId;
            }

            id = R.id.register_card;
            ImageView registerCard = rootView.findViewById(id);
            if (registerCard == null) {
                break missingId;
            }

            id = R.id.rl_data_station;
            RelativeLayout rlDataStation = rootView.findViewById(id);
            if (rlDataStation == null) {
                break missingId;
            }

            id = R.id.rl_dotread;
            RelativeLayout rlDotread = rootView.findViewById(id);
            if (rlDotread == null) {
                break missingId;
            }

            id = R.id.rl_english_hear;
            RelativeLayout rlEnglishHear = rootView.findViewById(id);
            if (rlEnglishHear == null) {
                break missingId;
            }

            id = R.id.rl_evaluation_record;
            RelativeLayout rlEvaluationRecord = rootView.findViewById(id);
            if (rlEvaluationRecord == null) {
                break missingId;
            }

            id = R.id.rl_homework_study_group;
            RelativeLayout rlHomeworkStudyGroup = rootView.findViewById(id);
            if (rlHomeworkStudyGroup == null) {
                break missingId;
            }

            id = R.id.rl_huancun;
            RelativeLayout rlHuancun = rootView.findViewById(id);
            if (rlHuancun == null) {
                break missingId;
            }

            id = R.id.rl_learning_statistics;
            RelativeLayout rlLearningStatistics = rootView.findViewById(id);
            if (rlLearningStatistics == null) {
                break missingId;
            }

            id = R.id.rl_msg;
            RelativeLayout rlMsg = rootView.findViewById(id);
            if (rlMsg == null) {
                break missingId;
            }

            id = R.id.rl_my_daoxue;
            RelativeLayout rlMyDaoxue = rootView.findViewById(id);
            if (rlMyDaoxue == null) {
                break missingId;
            }

            id = R.id.rl_my_tuangou;
            RelativeLayout rlMyTuangou = rootView.findViewById(id);
            if (rlMyTuangou == null) {
                break missingId;
            }

            id = R.id.rl_one_to_one;
            RelativeLayout rlOneToOne = rootView.findViewById(id);
            if (rlOneToOne == null) {
                break missingId;
            }

            id = R.id.rl_order;
            RelativeLayout rlOrder = rootView.findViewById(id);
            if (rlOrder == null) {
                break missingId;
            }

            id = R.id.rl_photo_search;
            RelativeLayout rlPhotoSearch = rootView.findViewById(id);
            if (rlPhotoSearch == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = rootView.findViewById(id);
            if (rlSetting == null) {
                break missingId;
            }

            // rl_setting_2 comes right after rl_setting because the shorter name sorts first.
            id = R.id.rl_setting_2;
            RelativeLayout rlSetting2 = rootView.findViewById(id);
            if (rlSetting2 == null) {
                break missingId;
            }

            id = R.id.rl_shop_cat;
            RelativeLayout rlShopCat = rootView.findViewById(id);
            if (rlShopCat == null) {
                break missingId;
            }

            id = R.id.rl_tuangou;
            RelativeLayout rlTuangou = rootView.findViewById(id);
            if (rlTuangou == null) {
                break missingId;
            }

            // The only rl ID looked up as a ConstraintLayout.
            id = R.id.rl_user;
            ConstraintLayout rlUser = rootView.findViewById(id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.rl_user_service;
            RelativeLayout rlUserService = rootView.findViewById(id);
            if (rlUserService == null) {
                break missingId;
            }

            id = R.id.rl_vip_card;
            RelativeLayout rlVipCard = rootView.findViewById(id);
            if (rlVipCard == null) {
                break missingId;
            }

            id = R.id.rl_volunteer_fill;
            RelativeLayout rlVolunteerFill = rootView.findViewById(id);
            if (rlVolunteerFill == null) {
                break missingId;
            }

            id = R.id.rl_wodeshoucang;
            RelativeLayout rlWodeshoucang = rootView.findViewById(id);
            if (rlWodeshoucang == null) {
                break missingId;
            }

            id = R.id.rl_wrong_topic_book;
            RelativeLayout rlWrongTopicBook = rootView.findViewById(id);
            if (rlWrongTopicBook == null) {
                break missingId;
            }

            id = R.id.rl_xuexijilu;
            RelativeLayout rlXuexijilu = rootView.findViewById(id);
            if (rlXuexijilu == null) {
                break missingId;
            }

            id = R.id.rl_yigoukecheng;
            RelativeLayout rlYigoukecheng = rootView.findViewById(id);
            if (rlYigoukecheng == null) {
                break missingId;
            }

            id = R.id.setting_red;
            ImageView settingRed = rootView.findViewById(id);
            if (settingRed == null) {
                break missingId;
            }

            id = R.id.text_jump_student;
            ImageView textJumpStudent = rootView.findViewById(id);
            if (textJumpStudent == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            ConstraintLayout toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_find_vip;
            TextView tvFindVip = rootView.findViewById(id);
            if (tvFindVip == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_personal_center_title;
            TextView tvPersonalCenterTitle = rootView.findViewById(id);
            if (tvPersonalCenterTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type_id;
            TextView tvTypeId = rootView.findViewById(id);
            if (tvTypeId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_service_hint;
            TextView tvUserServiceHint = rootView.findViewById(id);
            if (tvUserServiceHint == null) {
                break missingId;
            }

            id = R.id.tv_vip_badge;
            TextView tvVipBadge = rootView.findViewById(id);
            if (tvVipBadge == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            TextView tvVipTime = rootView.findViewById(id);
            if (tvVipTime == null) {
                break missingId;
            }

            id = R.id.vip_buy_hint;
            ImageView vipBuyHint = rootView.findViewById(id);
            if (vipBuyHint == null) {
                break missingId;
            }

            id = R.id.vip_card_hint_rl;
            RelativeLayout vipCardHintRl = rootView.findViewById(id);
            if (vipCardHintRl == null) {
                break missingId;
            }

            id = R.id.vip_card_hint_tv;
            TextView vipCardHintTv = rootView.findViewById(id);
            if (vipCardHintTv == null) {
                break missingId;
            }

            id = R.id.vip_card_renew_iv;
            ImageView vipCardRenewIv = rootView.findViewById(id);
            if (vipCardRenewIv == null) {
                break missingId;
            }

            // Last check. Passing it means every local is non-null, so the constructor call below
            // can run.
            id = R.id.vip_card_renew_tv;
            TextView vipCardRenewTv = rootView.findViewById(id);
            if (vipCardRenewTv == null) {
                break missingId;
            }

            // rootView is cast only after every child lookup has succeeded. A tree with a missing
            // child therefore reports that child even when its root is not a ConstraintLayout, and
            // only a complete tree can fail at this cast. The arguments are positional and must
            // follow the constructor's parameter order.
            return new FragmentMyNewBinding((ConstraintLayout) rootView, cardRed, homeworkRed,
                    icDataStationArrow, icDataStationLeft, icDotreadArrow, icDotreadLeft,
                    icEnglishHearArrow, icEnglishHearLeft, icEvaluationArrow, icEvaluationLeft,
                    icHomeworkArrow, icHomeworkLeft, icHuancunArrow, icHuancunLeft,
                    icMyDaoxueArrow, icMyDaoxueLeft, icMyTuangouArrow, icMyTuangouLeft,
                    icOneToOneArrow, icOneToOneLeft, icOrderArrow, icOrderLeft, icPhotoSearchArrow,
                    icPhotoSearchLeft, icSetting2Arrow, icSetting2Left, icShopCatArrow,
                    icShopCatLeft, icStatisticsArrow, icStatisticsLeft, icTuangouArrow,
                    icTuangouLeft, icUserServiceArrow, icUserServiceLeft, icVipCardArrow,
                    icVipCardLeft, icVolunteerArrow, icVolunteerLeft, icWodeshoucangArrow,
                    icWodeshoucangLeft, icWrongTopicArrow, icWrongTopicLeft, icXuexijiluArrow,
                    icXuexijiluLeft, icYigoukechengArrow, icYigoukechengLeft, itemNum, ivIcon,
                    ivMsgCenter, ivSetting, llCount, llLogin, llNumber, llStudy, llTime, llUser,
                    llVip, llVipMy, loading, msgRed, orderRed, recyIcoms, registerCard,
                    rlDataStation, rlDotread, rlEnglishHear, rlEvaluationRecord,
                    rlHomeworkStudyGroup, rlHuancun, rlLearningStatistics, rlMsg, rlMyDaoxue,
                    rlMyTuangou, rlOneToOne, rlOrder, rlPhotoSearch, rlSetting, rlSetting2,
                    rlShopCat, rlTuangou, rlUser, rlUserService, rlVipCard, rlVolunteerFill,
                    rlWodeshoucang, rlWrongTopicBook, rlXuexijilu, rlYigoukecheng, settingRed,
                    textJumpStudent, toolbarContainer, tvCount, tvFindVip, tvLogin, tvNumber,
                    tvPersonalCenterTitle, tvTime, tvTypeId, tvUserName, tvUserServiceHint,
                    tvVipBadge, tvVipTime, vipBuyHint, vipCardHintRl, vipCardHintTv, vipCardRenewIv,
                    vipCardRenewTv);
        }
        // This runs only on the failure path. getResourceName turns the numeric ID into the
        // "package:type/entry" form for the message, for example
        // "com.belvirio.gkwx:id/card_red" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, with a message such as "Missing
        // required view with ID: com.belvirio.gkwx:id/card_red". A caller that wants to
        // handle a layout mismatch must catch that type. It must also expect ClassCastException
        // from the type casts above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
