/*
 * Video player built on the JiaoZi JzvdStd player, with its own layout, that holds back several of
 * the base control-panel updates and passes playback state changes to an optional TingxieListener.
 * Each state callback runs the base behaviour first, then logs under the tag "JZVD", then notifies
 * the listener if one is set. Some poster taps and every fullscreen-button tap are swallowed
 * before the base click handling sees them. The listener is set separately and may be null at any
 * time, so each forwarding call checks it first.
 */
package com.belvirio.gkwx.mvp.ui.view.player.jiaozi;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.belvirio.gkwx.R;

public class TingxieJzvdStd extends JzvdStd {

    /**
     * Optional receiver of playback events; while it is null, events are only logged.
     */
    private TingxieListener tingxieListener;

    public void setTingxieListener(TingxieListener tingxieListener) {
        this.tingxieListener = tingxieListener;
    }

    public TingxieJzvdStd(Context context) {
        super(context);
    }

    public TingxieJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Replaces the base layout; the id checks in onClick only match if this layout gives views
        // the ids poster and fullscreen.
        return R.layout.custom_tingxie_jzvd;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onClick(View v) {
        // poster clicks in states 5 and 6 and the fullscreen button are ignored
        if (v.getId() == R.id.poster && (state == 5 || state == 6)) {
            return;
        }
        if (v.getId() == R.id.fullscreen){
            return;
        }
        // Every other click, including poster taps in the remaining states, goes to the base
        // handling.
        super.onClick(v);
    }

    @Override
    public void clickStart() {
        super.clickStart();
    }

    @Override
    public void startVideo() {
        super.startVideo();

        Log.i("JZVD", "startVideo");
        // Forces the replay label hidden and the bottom bar visible after every start, whatever
        // the UI state methods do, and most of those are emptied below.
        replayTextView.setVisibility(GONE);
        bottomContainer.setVisibility(VISIBLE);
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        Log.i("JZVD", "quit Fullscreen");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }

    /**
     * This and the five overrides after it drop the base implementation entirely, so entering
     * these states leaves the controls as they were; only changeUiToComplete and changeUiToError
     * still reach super.
     */
    @Override
    public void changeUiToNormal() {
    }

    @Override
    public void changeUiToPreparing() {
    }

    @Override
    public void changeUiToPlayingShow() {
    }

    @Override
    public void changeUiToPauseShow() {
    }

    @Override
    public void changeUiToPlayingClear() {
    }

    @Override
    public void changeUiToPauseClear() {
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        Log.i("JZVD", "onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.i("JZVD", "onStatePreparing");
    }

    /**
     * Callbacks the player forwards; nothing is reported for the normal state.
     */
    public interface TingxieListener {
        void onStatePreparing();
        void onStatePlaying();
        void onStatePause();
        void onStateError();
        void onStateAutoComplete();
        void onError();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        Log.i("JZVD", "onPrepared");
        // The listener's onStatePreparing fires here, when the media reports prepared, not from
        // this class's onStatePreparing, which only logs.
        if (tingxieListener!=null){
            tingxieListener.onStatePreparing();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i("JZVD", "onStatePlaying");
        if (tingxieListener!=null){
            tingxieListener.onStatePlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i("JZVD", "onStatePause");
        if (tingxieListener!=null){
            tingxieListener.onStatePause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.i("JZVD", "onStateError");
        if (tingxieListener!=null){
            tingxieListener.onStateError();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("JZVD", "onStateAutoComplete");
        if (tingxieListener!=null){
            tingxieListener.onStateAutoComplete();
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // The what and extra codes are not passed on; the listener only learns that an error
        // happened.
        if (tingxieListener!=null){
            tingxieListener.onError();
        }
    }
}
