/*
 * Shows a flat, pre-ordered list of GroupChildBean nodes as a collapsible tree, where each node's
 * depth comes from its level string and level 1 marks a root. setNewDta precomputes which nodes
 * have children, expands every root, and builds mDisplayList (the visible rows) together with
 * displayToAllMap (visible row to mAllData index). A group-row tap toggles expansion and keeps the
 * same node selected at its new row. A leaf-row tap makes that row selected. selectedPosition is
 * always a row index in mDisplayList.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.GroupChildBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MultiFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_GROUP and TYPE_TIME are 0, and TYPE_FEED and TYPE_LEAF are 1. getItemViewType returns
     * only TYPE_GROUP or TYPE_FEED.
     */
    public static final int TYPE_FEED = 1;
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_LEAF = 1;
    public static final int TYPE_TIME = 0;

    private final ArrayList<GroupChildBean> mAllData = new ArrayList<>();
    private final ArrayList<GroupChildBean> mDisplayList = new ArrayList<>();
    private final Map<Integer, Boolean> expandStateMap = new HashMap<>();
    private final Map<Integer, Integer> displayToAllMap = new HashMap<>();
    /**
     * Keyed by mAllData index. The value is true when the node directly after it is exactly one
     * level deeper.
     */
    private final Map<Integer, Boolean> hasChildrenMap = new HashMap<>();

    // 记录当前选中的节点位置
    private int selectedPosition = -1;
    // mAllData index of a selected node hidden by a collapse, so re-expanding selects it again
    private Integer hiddenSelected;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sets the selected row by display index and drops any selection remembered from a collapse,
     * so a later expand cannot bring the old node back.
     */
    public void changePosition(int position) {
        hiddenSelected = null;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setNewDta(ArrayList<GroupChildBean> datas) {
        mAllData.clear();
        mAllData.addAll(datas);

        expandStateMap.clear();
        hasChildrenMap.clear();
        hiddenSelected = null;
        precomputeChildren();

        for (int i = 0; i < mAllData.size(); i++) {
            // Only roots start expanded. At first, the roots and their direct children are visible
            // and deeper nodes stay hidden.
            if (getLevel(mAllData.get(i)) == 1) {
                expandStateMap.put(i, true);
            }
        }

        rebuildDisplayList();
        notifyDataSetChanged();
    }

    /**
     * Returns the visible rows, not all nodes. Positions given to click callbacks index into this
     * list.
     */
    public ArrayList<GroupChildBean> getDatas() {
        return mDisplayList;
    }

    /**
     * 根据显示位置获取对应的数据名称
     */
    public String getTitleName(int position) {
        if (position < 0 || position >= mDisplayList.size()) {
            return ""; // 防止越界
        }
        GroupChildBean bean = mDisplayList.get(position);
        return bean != null ? bean.getName() : "";
    }

    /**
     * A level that isn't a number is treated as 1, so that node becomes a root. This includes a
     * null level, because parseInt throws NumberFormatException for null.
     */
    private int getLevel(GroupChildBean bean) {
        try {
            return Integer.parseInt(bean.getLevel());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Decides expandability from the next element only. Example with levels [1,2,3,2,1]: indices 0
     * and 1 have children, while indices 2, 3 and 4 don't.
     */
    private void precomputeChildren() {
        hasChildrenMap.clear();
        for (int i = 0; i < mAllData.size(); i++) {
            int level = getLevel(mAllData.get(i));
            int nextIndex = i + 1;
            boolean hasChild = false;
            if (nextIndex < mAllData.size()) {
                int nextLevel = getLevel(mAllData.get(nextIndex));
                if (nextLevel == level + 1) {
                    hasChild = true;
                }
            }
            hasChildrenMap.put(i, hasChild);
        }
    }

    private boolean isExpandable(int allDataIndex) {
        return Boolean.TRUE.equals(hasChildrenMap.get(allDataIndex));
    }

    private ArrayList<Integer> getChildIndices(int parentIndex) {
        ArrayList<Integer> children = new ArrayList<>();
        int parentLevel = getLevel(mAllData.get(parentIndex));
        for (int i = parentIndex + 1; i < mAllData.size(); i++) {
            int level = getLevel(mAllData.get(i));
            if (level <= parentLevel) break;
            if (level == parentLevel + 1) children.add(i);
        }
        return children;
    }

    private void rebuildDisplayList() {
        mDisplayList.clear();
        displayToAllMap.clear();
        for (int i = 0; i < mAllData.size(); i++) {
            if (getLevel(mAllData.get(i)) == 1) {
                addNodeRecursive(i);
            }
        }
    }

    /**
     * Adds the node, and if it is expanded, walks forward until a node at its own level or above.
     * It recurses into each direct child, so each child's own expand state decides whether its
     * subtree appears. A node more than one level below the nearest shallower node is never added.
     * Example after setNewDta with levels [1,2,3,2,1]: rows hold indices 0, 1, 3 and 4, and
     * displayToAllMap is {0→0, 1→1, 2→3, 3→4}.
     */
    private void addNodeRecursive(int allIndex) {
        GroupChildBean node = mAllData.get(allIndex);
        mDisplayList.add(node);
        displayToAllMap.put(mDisplayList.size() - 1, allIndex);

        if (Boolean.TRUE.equals(expandStateMap.get(allIndex))) {
            int nodeLevel = getLevel(node);
            for (int i = allIndex + 1; i < mAllData.size(); i++) {
                int childLevel = getLevel(mAllData.get(i));
                if (childLevel <= nodeLevel) break;
                if (childLevel == nodeLevel + 1) {
                    addNodeRecursive(i);
                }
            }
        }
    }

    /**
     * Ignores rows that can't expand. The selected node is captured by mAllData index before the
     * rebuild, because display indices shift, and then looked up again. If a collapse hid it,
     * selectedPosition becomes -1 and the index is kept in hiddenSelected. Example with levels
     * [1,2,3,2,1]: selecting row 2 (index 3) and then collapsing index 0 gives selectedPosition -1
     * and hiddenSelected 3. Expanding index 0 again restores selectedPosition 2.
     */
    private void toggleExpand(int displayPosition) {
        Integer allIndex = displayToAllMap.get(displayPosition);
        if (allIndex == null) return;
        if (!isExpandable(allIndex)) return;
        Boolean current = expandStateMap.get(allIndex);
        expandStateMap.put(allIndex, !Boolean.TRUE.equals(current));
        Integer selectedAllIndex = selectedPosition >= 0 ? displayToAllMap.get(selectedPosition) : hiddenSelected;
        rebuildDisplayList();
        // Reset here and set again below only if the node is still hidden after the rebuild.
        hiddenSelected = null;
        if (selectedAllIndex != null) {
            selectedPosition = -1;
            for (Map.Entry<Integer, Integer> entry : displayToAllMap.entrySet()) {
                if (entry.getValue().equals(selectedAllIndex)) {
                    selectedPosition = entry.getKey();
                    break;
                }
            }
            if (selectedPosition == -1) hiddenSelected = selectedAllIndex;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int displayPosition) {
        GroupChildBean bean = mDisplayList.get(displayPosition);
        int allIndex = -1;
        for (Map.Entry<Integer, Integer> entry : displayToAllMap.entrySet()) {
            if (entry.getKey() == displayPosition) {
                allIndex = entry.getValue();
                break;
            }
        }
        return isExpandable(allIndex) ? TYPE_GROUP : TYPE_FEED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
            return new GroupHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_child, parent, false);
            return new LeafHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupChildBean bean = mDisplayList.get(position);
        int level = getLevel(bean);
        // The indent is 12dp plus 20dp for each level below 1, converted to pixels. Level 3 is
        // 52dp, which is 104px at density 2.
        int indent = (int) ((12 + 20 * (level - 1)) * holder.itemView.getContext().getResources().getDisplayMetrics().density);

        if (holder instanceof GroupHolder) {
            GroupHolder gh = (GroupHolder) holder;

            gh.vSpacer.getLayoutParams().width = indent;
            gh.vSpacer.requestLayout();
            gh.tvTitle.setText(bean.getName());

            Integer allIndex = displayToAllMap.get(position);
            boolean isExpanded = allIndex != null && Boolean.TRUE.equals(expandStateMap.get(allIndex));
            // The arrow turns 90 degrees when expanded. A node without children keeps the arrow's
            // space but draws it invisible.
            gh.ivExpand.setRotation(isExpanded ? 90f : 0f);
            gh.ivExpand.setVisibility(isExpandable(allIndex != null ? allIndex : -1) ? View.VISIBLE : View.INVISIBLE);

            // 绑定选中状态逻辑
            boolean isSelected = (position == selectedPosition);
            gh.vIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            gh.tvTitle.setTextColor(isSelected ? 0xFF1C9BFF : 0xFF1A2B3C);

            // The callback gets the bind-time position before the toggle rebuilds the list. A
            // group click keeps the selected node selected.
            gh.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
                toggleExpand(position);
            });


        } else if (holder instanceof LeafHolder) {
            LeafHolder lh = (LeafHolder) holder;

            lh.vSpacer.getLayoutParams().width = indent;
            lh.vSpacer.requestLayout();
            lh.tvChildName.setText(bean.getName());

            // 绑定选中状态逻辑
            boolean isSelected = (position == selectedPosition);
            lh.vIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            lh.tvChildName.setTextColor(isSelected ? 0xFF1C9BFF : 0xFF5A7A9A);

            // The listener is called before the selection changes, so it still sees the previous
            // getSelectedPosition(). A full redraw is needed to clear the old row's indicator as
            // well as to set the new one.
            lh.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDisplayList.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivExpand;
        View vIndicator;
        View vSpacer;

        GroupHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_title);
            ivExpand = v.findViewById(R.id.iv_expand);
            vIndicator = v.findViewById(R.id.v_indicator);
            vSpacer = v.findViewById(R.id.v_spacer);
        }
    }

    static class LeafHolder extends RecyclerView.ViewHolder {
        TextView tvChildName;
        View vIndicator;
        View vSpacer;

        LeafHolder(View v) {
            super(v);
            tvChildName = v.findViewById(R.id.tv_child_name);
            vIndicator = v.findViewById(R.id.v_indicator);
            vSpacer = v.findViewById(R.id.v_spacer);
        }
    }
}
