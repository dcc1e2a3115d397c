/*
 * ViewHolder for RecyclerView rows. It caches child views by id in a SparseArray and carries an
 * integer row type given at construction. The typed getters cast the cached view, and the setters
 * return the holder so calls can be chained.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DownloadHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from id to view. A lookup that finds nothing stores null, and get cannot tell that
     * null from an absent key, so a missing id is searched again on every call.
     */
    private SparseArray<View> views = null;
    /**
     * Row type supplied by whoever creates the holder; this class only returns it.
     */
    private int type;

    public DownloadHolder(View itemView, int type) {
        super(itemView);
        this.views = new SparseArray<>();
        this.type = type;
    }

    /**
     * The return type is inferred at the call site and the cast is unchecked, so assigning the
     * result to the wrong view type fails with ClassCastException in the caller.
     */
    public <T extends View> T findViewById(int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
        }

        return (T) view;
    }

    public View getView(int id) {
        return this.findViewById(id);
    }

    public int getType() {
        return this.type;
    }

    public TextView getTextView(int id) {
        return (TextView) this.getView(id);
    }

    public Button getButton(int id) {
        return (Button) this.getView(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) this.getView(id);
    }

    public ImageButton getImageButton(int id) {
        return (ImageButton) this.getView(id);
    }

    public EditText getEditText(int id) {
        return (EditText) this.getView(id);
    }

    /**
     * Does nothing when the id is not found in this row, and returns the holder either way.
     */
    public DownloadHolder setText(int viewId, String text) {
        TextView view = this.findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }

        return this;
    }

    public DownloadHolder setBackground(int viewId, int drawable) {
        View view = this.findViewById(viewId);
        view.setBackgroundResource(drawable);
        return this;
    }

    public DownloadHolder setClickListener(int viewId, View.OnClickListener clickListener) {
        View view = this.findViewById(viewId);
        view.setOnClickListener(clickListener);
        return this;
    }
}
