/*
 * Binds a list of cast devices to ListView rows, reusing inflated rows through a view holder kept
 * in each row's tag. Callers mark one device id as connecting and one as connected through the two
 * setters. getView compares each row's device id with these to choose the chip text and colors,
 * the spinner and the chevron. The setters only store the id, so the caller must refresh the list
 * before the change shows. Rows fade and slide in only when the content bound to them changes.
 */
package com.belvirio.gkwx.castui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;
import com.belvirio.gkwx.R;

import java.util.List;

/** 设备列表适配器：标出正在连接与已连接的设备。 */
public class DeviceAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference and read on every getCount and getView, so the caller must notify the
     * adapter after changing it.
     */
    private final List<CastDevice> devices;
    /**
     * Id of the row shown with a spinner, and below it the id of the row shown with the success
     * chip; null means no such row, and matching uses equals against CastDevice.id.
     */
    private String connectingId;
    private String connectedId;
    private final int colorPrimaryDark;
    private final int colorSuccess;

    public DeviceAdapter(Context context, List<CastDevice> devices) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.devices = devices;
        // Colors are resolved once here, so later theme changes do not reach an existing adapter.
        this.colorPrimaryDark = context.getResources().getColor(R.color.cast_primary_dark);
        this.colorSuccess = context.getResources().getColor(R.color.cast_success);
    }

    public void setConnecting(String id) {
        this.connectingId = id;
    }

    public void setConnected(String id) {
        this.connectedId = id;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A fresh row is inflated and its child views are looked up once, then cached in the
        // holder so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cast_item_device, parent, false);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.cast_tv_device_name);
            holder.ip = convertView.findViewById(R.id.cast_tv_device_ip);
            holder.protocol = convertView.findViewById(R.id.cast_tv_protocol);
            holder.spinner = convertView.findViewById(R.id.cast_pb_connecting);
            holder.chevron = convertView.findViewById(R.id.cast_iv_chevron);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        CastDevice device = devices.get(position);
        // An empty name falls back to the unnamed-device string.
        holder.name.setText(device.name.length() > 0 ? device.name : context.getString(R.string.cast_device_unnamed));
        holder.ip.setText(device.ip);

        boolean isConnecting = connectingId != null && connectingId.equals(device.id);
        boolean isConnected = connectedId != null && connectedId.equals(device.id);
        // Connected takes precedence: a connected row shows the success chip, and every other row,
        // including a connecting one, shows the label for device.bestProtocol() on the blue chip.
        if (isConnected) {
            holder.protocol.setText(R.string.cast_connected_chip);
            holder.protocol.setBackgroundResource(R.drawable.cast_bg_chip_success);
            holder.protocol.setTextColor(colorSuccess);
        } else {
            CastProtocol protocol = device.bestProtocol();
            holder.protocol.setText(UiUtils.protocolLabel(context, protocol));
            holder.protocol.setBackgroundResource(R.drawable.cast_bg_chip_blue);
            holder.protocol.setTextColor(colorPrimaryDark);
        }
        // A connecting row shows the spinner and hides the chevron, a connected row hides both,
        // and an idle row shows only the chevron; if one id is set as both, the spinner shows and
        // the chevron hides.
        holder.spinner.setVisibility(isConnecting ? View.VISIBLE : View.GONE);
        holder.chevron.setVisibility(isConnecting || isConnected ? View.GONE : View.VISIBLE);

        // 只在条目内容变化时做一次从下到上的淡入轻移。
        String animationKey = device.id + "|" + device.ip + "|" + device.name;
        // The id, ip and name key is stored under its own tag id, apart from the holder tag. A
        // recycled row rebinding the same device skips the animation, while a new device or a
        // changed name or ip replays it. Connection state is not in the key, so chip changes never
        // animate.
        if (!animationKey.equals(convertView.getTag(R.id.cast_tag_device_id))) {
            // Cancels any running fade first so it cannot overwrite the alpha and offset reset
            // below.
            convertView.animate().cancel();
            convertView.setTag(R.id.cast_tag_device_id, animationKey);
            convertView.setAlpha(0f);
            convertView.setTranslationY(UiUtils.dp(context, 8));
            // The start delay is 35 ms per position, capped at position 5: row 0 starts at once,
            // row 3 after 105 ms and row 9 after 175 ms.
            convertView.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(260)
                    .setStartDelay(Math.min(position, 5) * 35L)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
        return convertView;
    }

    private static final class Holder {
        TextView name;
        TextView ip;
        TextView protocol;
        ProgressBar spinner;
        ImageView chevron;
    }
}
