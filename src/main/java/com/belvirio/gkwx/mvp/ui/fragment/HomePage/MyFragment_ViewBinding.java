/*
 * Connects a fragment to the views of an inflated layout and later disconnects it. The constructor
 * looks up each required view in source by resource id, casts it to the widget type that the
 * fragment's field declares, and assigns it. For each clickable view it installs a debouncing
 * listener that passes the clicked view to target.onViewClicked. Every clickable view is also kept
 * in a view_ field of this binding, including seven that have no fragment field, so unbind can
 * reach them later. The constructor runs once on the UI thread over an inflated layout; unbind
 * then clears the fragment reference, nulls every assigned fragment field and detaches every
 * listener, and a second unbind call throws.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binds MyFragment's views (the fields marked @BindView and the @OnClick methods) as ButterKnife's generated binding does. */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value means the bindings were
   * already cleared, and unbind checks it to reject a repeated call.
   */
  private MyFragment target;

  /**
   * Each view_ field keeps one view that received a click listener, 33 in all, matching the 33
   * listeners removed in unbind. Keeping the raw view here lets unbind detach the listener even
   * after the fragment's own field has been nulled or when no fragment field exists.
   */
  private View view_ll_login;

  /**
   * Like the fields for iv_setting, rl_user_service, ll_count, ll_time, ll_number and
   * rl_homework_study_group, this one has no matching fragment field, so it is the only reference
   * through which its listener can be removed.
   */
  private View view_rl_user;

  private View view_iv_setting;

  private View view_rl_user_service;

  private View view_tv_find_vip;

  private View view_rl_shop_cat;

  private View view_ll_count;

  private View view_rl_wrong_topic_book;

  private View view_rl_order;

  private View view_rl_vip_card;

  private View view_ll_time;

  private View view_rl_learning_statistics;

  private View view_rl_wodeshoucang;

  private View view_rl_my_tuangou;

  private View view_rl_my_daoxue;

  private View view_rl_english_hear;

  private View view_rl_xuexijilu;

  private View view_rl_yigoukecheng;

  private View view_rl_msg;

  private View view_rl_evaluation_record;

  private View view_ll_number;

  private View view_rl_tuangou;

  private View view_rl_volunteer_fill;

  private View view_rl_photo_search;

  private View view_rl_huancun;

  private View view_iv_msg_center;

  private View view_rl_homework_study_group;

  private View view_vip_card_hint_rl;

  private View view_vip_buy_hint;

  private View view_rl_setting_2;

  private View view_text_jump_student;

  private View view_rl_data_station;

  private View view_rl_one_to_one;

  /**
   * Every view id looked up here must exist in source. ButterKnife's find and cast helpers throw
   * IllegalStateException on a missing view or a type mismatch, and they put the quoted
   * description string into the message so the failing field or method can be identified.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // Stored first so that unbind can later reach the fragment. The anonymous listeners below
    // capture the final constructor parameter, not this field, so they keep the fragment reachable
    // until they are detached.
    this.target = target;

    // Scratch variable reused for each clickable lookup. The listeners never read it; they receive
    // the clicked view as p0, so reassigning it on the next lookup does not change which view an
    // earlier listener reports.
    View view;
    // findRequiredViewAsType finds and casts in one call. It is used for views that only need a
    // field and no click handler.
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTypeId = Utils.findRequiredViewAsType(source, R.id.tv_type_id, "field 'tvTypeId'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    // Clickable views with a field take two steps: find the raw view, then cast it. That way the
    // same object can be stored both in the fragment field and in view_tv_find_vip. The
    // description names both the field and onViewClicked, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_find_vip, "field 'tv_find_vip' and method 'onViewClicked'");
    target.tv_find_vip = Utils.castView(view, R.id.tv_find_vip, "field 'tv_find_vip'", TextView.class);
    view_tv_find_vip = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // re-enabled clicks after the first one. A quick double tap therefore reaches onViewClicked
    // only once, and clicks on other bound views in the same moment are dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same method with the clicked view. The fragment
        // must therefore tell the targets apart by the view it receives, typically by its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only view: it gets a field but no listener, so unbind only nulls it.
    target.tvVipBadge = Utils.findRequiredViewAsType(source, R.id.tv_vip_badge, "field 'tvVipBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rl_msg' and method 'onViewClicked'");
    target.rl_msg = Utils.castView(view, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    view_rl_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluation_record, "field 'rl_evaluation_record' and method 'onViewClicked'");
    target.rl_evaluation_record = Utils.castView(view, R.id.rl_evaluation_record, "field 'rl_evaluation_record'", RelativeLayout.class);
    view_rl_evaluation_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counters, avatar, login label and badge views from here down to llStudy are bound
    // without listeners. ivIcon must be a CircleImageView in the layout, or the cast fails.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tv_user_service_hint = Utils.findRequiredViewAsType(source, R.id.tv_user_service_hint, "field 'tv_user_service_hint'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ll_vip_my = Utils.findRequiredViewAsType(source, R.id.ll_vip_my, "field 'll_vip_my'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view_ll_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.register_card = Utils.findRequiredViewAsType(source, R.id.register_card, "field 'register_card'", ImageView.class);
    target.homework_red = Utils.findRequiredViewAsType(source, R.id.homework_red, "field 'homework_red'", ImageView.class);
    target.setting_red = Utils.findRequiredViewAsType(source, R.id.setting_red, "field 'setting_red'", ImageView.class);
    target.order_red = Utils.findRequiredViewAsType(source, R.id.order_red, "field 'order_red'", ImageView.class);
    target.card_red = Utils.findRequiredViewAsType(source, R.id.card_red, "field 'card_red'", ImageView.class);
    target.msg_red = Utils.findRequiredViewAsType(source, R.id.msg_red, "field 'msg_red'", ImageView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    // The view with id loading must be the project's LoadingLayout class, not a plain container.
    // Otherwise the type check inside findRequiredViewAsType throws.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    // Only the RecyclerView reference is bound here. Its adapter and layout manager are not set in
    // this class.
    target.recyIcoms = Utils.findRequiredViewAsType(source, R.id.recy_icoms, "field 'recyIcoms'", RecyclerView.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    // From here through rl_one_to_one, each row follows the same sequence: find, cast to
    // RelativeLayout, remember in its view_ field, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.rl_xuexijilu, "field 'rl_xuexijilu' and method 'onViewClicked'");
    target.rl_xuexijilu = Utils.castView(view, R.id.rl_xuexijilu, "field 'rl_xuexijilu'", RelativeLayout.class);
    view_rl_xuexijilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yigoukecheng, "field 'rl_yigoukecheng' and method 'onViewClicked'");
    target.rl_yigoukecheng = Utils.castView(view, R.id.rl_yigoukecheng, "field 'rl_yigoukecheng'", RelativeLayout.class);
    view_rl_yigoukecheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huancun, "field 'rl_huancun' and method 'onViewClicked'");
    target.rl_huancun = Utils.castView(view, R.id.rl_huancun, "field 'rl_huancun'", RelativeLayout.class);
    view_rl_huancun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuangou, "field 'rl_tuangou' and method 'onViewClicked'");
    target.rl_tuangou = Utils.castView(view, R.id.rl_tuangou, "field 'rl_tuangou'", RelativeLayout.class);
    view_rl_tuangou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_tuangou, "field 'rl_my_tuangou' and method 'onViewClicked'");
    target.rl_my_tuangou = Utils.castView(view, R.id.rl_my_tuangou, "field 'rl_my_tuangou'", RelativeLayout.class);
    view_rl_my_tuangou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_daoxue, "field 'rl_my_daoxue' and method 'onViewClicked'");
    target.rl_my_daoxue = Utils.castView(view, R.id.rl_my_daoxue, "field 'rl_my_daoxue'", RelativeLayout.class);
    view_rl_my_daoxue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rl_order' and method 'onViewClicked'");
    target.rl_order = Utils.castView(view, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
    view_rl_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_cat, "field 'rl_shop_cat' and method 'onViewClicked'");
    target.rl_shop_cat = Utils.castView(view, R.id.rl_shop_cat, "field 'rl_shop_cat'", RelativeLayout.class);
    view_rl_shop_cat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wodeshoucang, "field 'rl_wodeshoucang' and method 'onViewClicked'");
    target.rl_wodeshoucang = Utils.castView(view, R.id.rl_wodeshoucang, "field 'rl_wodeshoucang'", RelativeLayout.class);
    view_rl_wodeshoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wrong_topic_book, "field 'rl_wrong_topic_book' and method 'onViewClicked'");
    target.rl_wrong_topic_book = Utils.castView(view, R.id.rl_wrong_topic_book, "field 'rl_wrong_topic_book'", RelativeLayout.class);
    view_rl_wrong_topic_book = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learning_statistics, "field 'rl_learning_statistics' and method 'onViewClicked'");
    target.rl_learning_statistics = Utils.castView(view, R.id.rl_learning_statistics, "field 'rl_learning_statistics'", RelativeLayout.class);
    view_rl_learning_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name rlOneToOne differs from the id rl_one_to_one. The description uses the field
    // name, so an error message names rlOneToOne while the lookup uses rl_one_to_one.
    view = Utils.findRequiredView(source, R.id.rl_one_to_one, "field 'rlOneToOne' and method 'onViewClicked'");
    target.rlOneToOne = Utils.castView(view, R.id.rl_one_to_one, "field 'rlOneToOne'", RelativeLayout.class);
    view_rl_one_to_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_english_hear, "field 'rl_english_hear' and method 'onViewClicked'");
    target.rl_english_hear = Utils.castView(view, R.id.rl_english_hear, "field 'rl_english_hear'", RelativeLayout.class);
    view_rl_english_hear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_volunteer_fill, "field 'rl_volunteer_fill' and method 'onViewClicked'");
    target.rl_volunteer_fill = Utils.castView(view, R.id.rl_volunteer_fill, "field 'rl_volunteer_fill'", RelativeLayout.class);
    view_rl_volunteer_fill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_search, "field 'rl_photo_search' and method 'onViewClicked'");
    target.rl_photo_search = Utils.castView(view, R.id.rl_photo_search, "field 'rl_photo_search'", RelativeLayout.class);
    view_rl_photo_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView rather than RelativeLayout. Changing this view's type in the layout
    // without changing the fragment field makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_msg_center, "field 'iv_msg_center' and method 'onViewClicked'");
    target.iv_msg_center = Utils.castView(view, R.id.iv_msg_center, "field 'iv_msg_center'", ImageView.class);
    view_iv_msg_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_card_hint_rl, "field 'vip_card_hint_rl' and method 'onViewClicked'");
    target.vip_card_hint_rl = Utils.castView(view, R.id.vip_card_hint_rl, "field 'vip_card_hint_rl'", RelativeLayout.class);
    view_vip_card_hint_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views inside the hint area are bound without listeners. Only the container
    // vip_card_hint_rl receives clicks.
    target.vip_card_hint_tv = Utils.findRequiredViewAsType(source, R.id.vip_card_hint_tv, "field 'vip_card_hint_tv'", TextView.class);
    target.vip_card_renew_tv = Utils.findRequiredViewAsType(source, R.id.vip_card_renew_tv, "field 'vip_card_renew_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_card, "field 'rl_vip_card' and method 'onViewClicked'");
    target.rl_vip_card = Utils.castView(view, R.id.rl_vip_card, "field 'rl_vip_card'", RelativeLayout.class);
    view_rl_vip_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_buy_hint, "field 'vip_buy_hint' and method 'onViewClicked'");
    target.vip_buy_hint = Utils.castView(view, R.id.vip_buy_hint, "field 'vip_buy_hint'", ImageView.class);
    view_vip_buy_hint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_2, "field 'rl_setting_2' and method 'onViewClicked'");
    target.rl_setting_2 = Utils.castView(view, R.id.rl_setting_2, "field 'rl_setting_2'", RelativeLayout.class);
    view_rl_setting_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_dotread gets a field but no click handler, unlike the neighbouring rows, so unbind nulls
    // it but has no listener to remove for it.
    target.rl_dotread = Utils.findRequiredViewAsType(source, R.id.rl_dotread, "field 'rl_dotread'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_data_station, "field 'rl_data_station' and method 'onViewClicked'");
    target.rl_data_station = Utils.castView(view, R.id.rl_data_station, "field 'rl_data_station'", RelativeLayout.class);
    view_rl_data_station = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_jump_student, "field 'text_jump_student' and method 'onViewClicked'");
    target.text_jump_student = Utils.castView(view, R.id.text_jump_student, "field 'text_jump_student'", ImageView.class);
    view_text_jump_student = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only. The description mentions just the method, no
    // cast is made and no fragment field is set, so the view_ field is the sole reference to each
    // of them.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    view_rl_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view_iv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_service, "method 'onViewClicked'");
    view_rl_user_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'onViewClicked'");
    view_ll_count = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view_ll_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number, "method 'onViewClicked'");
    view_ll_number = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homework_study_group, "method 'onViewClicked'");
    view_rl_homework_study_group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind call fails here because the first call nulled the target. The throw happens
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the fragment and
    // any repeat call is rejected by the check above.
    this.target = null;

    // Nulling each fragment field drops the fragment's links to the view hierarchy, so the views
    // can be released while the fragment object lives on. Any later fragment code that reads these
    // fields gets null.
    target.llVip = null;
    target.tvUserName = null;
    target.tvTypeId = null;
    target.tv_vip_time = null;
    target.tv_find_vip = null;
    target.tvVipBadge = null;
    target.rl_msg = null;
    target.rl_evaluation_record = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvCount = null;
    target.ivIcon = null;
    target.tv_user_service_hint = null;
    target.tvLogin = null;
    target.ll_vip_my = null;
    target.llLogin = null;
    target.llUser = null;
    target.register_card = null;
    target.homework_red = null;
    target.setting_red = null;
    target.order_red = null;
    target.card_red = null;
    target.msg_red = null;
    target.itemNum = null;
    target.loadingLayout = null;
    target.recyIcoms = null;
    target.llStudy = null;
    target.rl_xuexijilu = null;
    target.rl_yigoukecheng = null;
    target.rl_huancun = null;
    target.rl_tuangou = null;
    target.rl_my_tuangou = null;
    target.rl_my_daoxue = null;
    target.rl_order = null;
    target.rl_shop_cat = null;
    target.rl_wodeshoucang = null;
    target.rl_wrong_topic_book = null;
    target.rl_learning_statistics = null;
    target.rlOneToOne = null;
    target.rl_english_hear = null;
    target.rl_volunteer_fill = null;
    target.rl_photo_search = null;
    target.iv_msg_center = null;
    target.vip_card_hint_rl = null;
    target.vip_card_hint_tv = null;
    target.vip_card_renew_tv = null;
    target.rl_vip_card = null;
    target.vip_buy_hint = null;
    target.rl_setting_2 = null;
    target.rl_dotread = null;
    target.rl_data_station = null;
    target.text_jump_student = null;

    // Each listener captured the fragment, so it is set to null on its view before the reference
    // to that view is dropped. Every view_ field is still non-null here because the constructor
    // assigned all of them before returning.
    view_ll_login.setOnClickListener(null);
    view_ll_login = null;
    view_rl_user.setOnClickListener(null);
    view_rl_user = null;
    view_iv_setting.setOnClickListener(null);
    view_iv_setting = null;
    view_rl_user_service.setOnClickListener(null);
    view_rl_user_service = null;
    view_tv_find_vip.setOnClickListener(null);
    view_tv_find_vip = null;
    view_rl_shop_cat.setOnClickListener(null);
    view_rl_shop_cat = null;
    view_ll_count.setOnClickListener(null);
    view_ll_count = null;
    view_rl_wrong_topic_book.setOnClickListener(null);
    view_rl_wrong_topic_book = null;
    view_rl_order.setOnClickListener(null);
    view_rl_order = null;
    view_rl_vip_card.setOnClickListener(null);
    view_rl_vip_card = null;
    view_ll_time.setOnClickListener(null);
    view_ll_time = null;
    view_rl_learning_statistics.setOnClickListener(null);
    view_rl_learning_statistics = null;
    view_rl_wodeshoucang.setOnClickListener(null);
    view_rl_wodeshoucang = null;
    view_rl_my_tuangou.setOnClickListener(null);
    view_rl_my_tuangou = null;
    view_rl_my_daoxue.setOnClickListener(null);
    view_rl_my_daoxue = null;
    view_rl_english_hear.setOnClickListener(null);
    view_rl_english_hear = null;
    view_rl_xuexijilu.setOnClickListener(null);
    view_rl_xuexijilu = null;
    view_rl_yigoukecheng.setOnClickListener(null);
    view_rl_yigoukecheng = null;
    view_rl_msg.setOnClickListener(null);
    view_rl_msg = null;
    view_rl_evaluation_record.setOnClickListener(null);
    view_rl_evaluation_record = null;
    view_ll_number.setOnClickListener(null);
    view_ll_number = null;
    view_rl_tuangou.setOnClickListener(null);
    view_rl_tuangou = null;
    view_rl_volunteer_fill.setOnClickListener(null);
    view_rl_volunteer_fill = null;
    view_rl_photo_search.setOnClickListener(null);
    view_rl_photo_search = null;
    view_rl_huancun.setOnClickListener(null);
    view_rl_huancun = null;
    view_iv_msg_center.setOnClickListener(null);
    view_iv_msg_center = null;
    view_rl_homework_study_group.setOnClickListener(null);
    view_rl_homework_study_group = null;
    view_vip_card_hint_rl.setOnClickListener(null);
    view_vip_card_hint_rl = null;
    view_vip_buy_hint.setOnClickListener(null);
    view_vip_buy_hint = null;
    view_rl_setting_2.setOnClickListener(null);
    view_rl_setting_2 = null;
    view_text_jump_student.setOnClickListener(null);
    view_text_jump_student = null;
    view_rl_data_station.setOnClickListener(null);
    view_rl_data_station = null;
    // After this line the binding holds no views and no fragment. The object cannot be rebound, so
    // a new binding would need a new constructor call.
    view_rl_one_to_one.setOnClickListener(null);
    view_rl_one_to_one = null;
  }
}
