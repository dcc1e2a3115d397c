/*
 * Keeps the caller's list by reference, so rows follow its additions and removals once the adapter
 * is notified; each row is an indeterminate bar.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.databinding.LayoutUploadProgressbarItemBinding;
import com.xzh.imagepicker.bean.MediaFile;

import java.util.List;

/**
 * 网页上传照片/视频时的进度列表：每个还在上传的文件一行进度条（layout_upload_progressbar_item）；
 * 上传完的文件由页面从列表里移除后刷新。
 */
public class UploadProgressAdapter extends RecyclerView.Adapter<UploadProgressAdapter.Holder> {

    /**
     * May be null; getItemCount then reports no rows.
     */
    private final List<MediaFile> files;

    public UploadProgressAdapter(List<MediaFile> files) {
        this.files = files;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false sizes the row by the list's layout params and leaves attaching
        // to RecyclerView.
        return new Holder(LayoutUploadProgressbarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // No file data is bound and position is ignored, so every row looks the same.
        holder.binding.progressBar.setIndeterminate(true);
    }

    @Override
    public int getItemCount() {
        // For example, three files give three rows and a null list gives zero.
        return files == null ? 0 : files.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LayoutUploadProgressbarItemBinding binding;

        Holder(LayoutUploadProgressbarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
