/*
 * Connects a SubjectListFragment to its layout: the constructor resolves every view id into the
 * fragment's fields and attaches click listeners, and unbind undoes both. Clicks go to one of two
 * fragment methods: onClick for tv_synchronous, tv_knowledge, tv_major, tv_free, rl_choose and
 * change_version_btn, and onViewClicked for change_version, show_study and selected_version. Any
 * missing or wrongly typed view aborts construction with an exception, and the fields already
 * assigned stay set.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SubjectListFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and the check at the top of unbind depends on that.
   */
  private SubjectListFragment target;

  /**
   * Nine views get listeners, with one saved reference each, so unbind can detach every listener
   * without reading the fragment's fields.
   */
  private View tvSynchronousRef;
  private View tvKnowledgeRef;
  private View tvMajorRef;
  private View tvFreeRef;
  private View changeVersionRef;
  private View showStudyRef;
  private View selectedVersionRef;
  private View rlChooseRef;
  private View changeVersionBtnRef;

  public SubjectListFragment_ViewBinding(final SubjectListFragment target, View source) {
    this.target = target;

    // loadingLayout and lodingData are two separate LoadingLayout views from different ids, and
    // both must exist in the layout.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.lodingData = Utils.findRequiredViewAsType(source, R.id.loding_data, "field 'lodingData'", LoadingLayout.class);
    // When a view is both a field and a click target, it is found once untyped and then cast, so
    // the same object receives both the listener and the field assignment.
    View view = Utils.findRequiredView(source, R.id.tv_synchronous, "field 'tvSynchronous' and method 'onClick'");
    // castView throws if the found view is not a TextView, and the quoted text names the field in
    // that message.
    target.tvSynchronous = Utils.castView(view, R.id.tv_synchronous, "field 'tvSynchronous'", TextView.class);
    tvSynchronousRef = view;
    // The listener captures the target parameter rather than this.target. Clearing this.target in
    // unbind therefore does not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_knowledge, "field 'tvKnowledge' and method 'onClick'");
    target.tvKnowledge = Utils.castView(view, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
    tvKnowledgeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tvMajor' and method 'onClick'");
    target.tvMajor = Utils.castView(view, R.id.tv_major, "field 'tvMajor'", TextView.class);
    tvMajorRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'onClick'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    tvFreeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down to syncSubjectImg, views are only stored and get no listener. A missing id
    // anywhere in this run stops binding at that line.
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    // mRecyclerView must be the LRecyclerView class while the other lists are plain RecyclerView.
    // The requested class has to match the inflated view or the cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.mRecyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_one, "field 'mRecyclerViewOne'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'llNoData'", LinearLayout.class);
    target.recyTitle = Utils.findRequiredViewAsType(source, R.id.recy_title, "field 'recyTitle'", RecyclerView.class);
    target.rlChose = Utils.findRequiredViewAsType(source, R.id.rl_chose, "field 'rlChose'", RelativeLayout.class);
    // view_extra, syscHLine and syscVLine are kept as plain View, so no type check is made for
    // them.
    target.view_extra = Utils.findRequiredView(source, R.id.view_extra, "field 'view_extra'");
    // change_version, show_study and selected_version route to onViewClicked rather than onClick.
    // The clicked view is passed on unchanged, so the handler can switch on its id.
    view = Utils.findRequiredView(source, R.id.change_version, "field 'changeVersion' and method 'onViewClicked'");
    target.changeVersion = Utils.castView(view, R.id.change_version, "field 'changeVersion'", TextView.class);
    changeVersionRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_study, "field 'showStudy' and method 'onViewClicked'");
    target.showStudy = Utils.castView(view, R.id.show_study, "field 'showStudy'", TextView.class);
    showStudyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recySynchronization = Utils.findRequiredViewAsType(source, R.id.recy_synchronization, "field 'recySynchronization'", RecyclerView.class);
    // The field name curseDetaiRecycler and the id recycler_view_two differ, so the field must be
    // traced through this line to find its id.
    target.curseDetaiRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_two, "field 'curseDetaiRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selected_version, "field 'selectedVersion' and method 'onViewClicked'");
    target.selectedVersion = Utils.castView(view, R.id.selected_version, "field 'selectedVersion'", TextView.class);
    selectedVersionRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.flLeftOne = Utils.findRequiredViewAsType(source, R.id.fl_left_one, "field 'flLeftOne'", FrameLayout.class);
    target.feedList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feedList'", RecyclerView.class);
    target.feedListOne = Utils.findRequiredViewAsType(source, R.id.feed_list_one, "field 'feedListOne'", RecyclerView.class);
    target.recycler_extracourse = Utils.findRequiredViewAsType(source, R.id.recycler_extracourse, "field 'recycler_extracourse'", RecyclerView.class);
    target.suspensionBar = Utils.findRequiredViewAsType(source, R.id.suspension_bar, "field 'suspensionBar'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", LinearLayout.class);
    target.syscTv = Utils.findRequiredViewAsType(source, R.id.sysc_tv, "field 'syscTv'", TextView.class);
    target.syscHLine = Utils.findRequiredView(source, R.id.sysc_horizontal_line, "field 'syscHLine'");
    target.syscVLine = Utils.findRequiredView(source, R.id.sysc_vertical_line, "field 'syscVLine'");
    target.recyclerViewTwoLL = Utils.findRequiredViewAsType(source, R.id.recycler_view_two_ll, "field 'recyclerViewTwoLL'", LinearLayout.class);
    target.subjectCourseName = Utils.findRequiredViewAsType(source, R.id.subject_course_name, "field 'subjectCourseName'", TextView.class);
    target.syncSubjectImg = Utils.findRequiredViewAsType(source, R.id.sync_subject_img, "field 'syncSubjectImg'", ImageView.class);
    // rl_choose and change_version_btn are looked up only to attach onClick. No fragment field
    // holds them, and the message text lists just the method.
    view = Utils.findRequiredView(source, R.id.rl_choose, "method 'onClick'");
    rlChooseRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_version_btn, "method 'onClick'");
    changeVersionBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields, then detaches and drops every saved listener view. It must
   * be called at most once per binding.
   */
  @Override
  public void unbind() {
    SubjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the rest of the work means a second call fails
    // even if a later step here throws.
    this.target = null;

    // Every view field set in the constructor is nulled here, 32 in all, so the fragment keeps no
    // reference to the old layout through them.
    target.loadingLayout = null;
    target.lodingData = null;
    target.tvSynchronous = null;
    target.tvKnowledge = null;
    target.tvMajor = null;
    target.tvFree = null;
    target.tvChoose = null;
    target.mRecyclerView = null;
    target.mRecyclerViewOne = null;
    target.llNoData = null;
    target.recyTitle = null;
    target.rlChose = null;
    target.view_extra = null;
    target.changeVersion = null;
    target.showStudy = null;
    target.recySynchronization = null;
    target.curseDetaiRecycler = null;
    target.selectedVersion = null;
    target.flLeft = null;
    target.flLeftOne = null;
    target.feedList = null;
    target.feedListOne = null;
    target.recycler_extracourse = null;
    target.suspensionBar = null;
    target.tvTime = null;
    target.dialogView = null;
    target.syscTv = null;
    target.syscHLine = null;
    target.syscVLine = null;
    target.recyclerViewTwoLL = null;
    target.subjectCourseName = null;
    target.syncSubjectImg = null;

    // Listeners are removed through the saved references. The fragment has no field for rl_choose
    // or change_version_btn, and its other fields were just nulled above.
    tvSynchronousRef.setOnClickListener(null);
    tvSynchronousRef = null;
    tvKnowledgeRef.setOnClickListener(null);
    tvKnowledgeRef = null;
    tvMajorRef.setOnClickListener(null);
    tvMajorRef = null;
    tvFreeRef.setOnClickListener(null);
    tvFreeRef = null;
    changeVersionRef.setOnClickListener(null);
    changeVersionRef = null;
    showStudyRef.setOnClickListener(null);
    showStudyRef = null;
    selectedVersionRef.setOnClickListener(null);
    selectedVersionRef = null;
    rlChooseRef.setOnClickListener(null);
    rlChooseRef = null;
    changeVersionBtnRef.setOnClickListener(null);
    changeVersionBtnRef = null;
  }
}
