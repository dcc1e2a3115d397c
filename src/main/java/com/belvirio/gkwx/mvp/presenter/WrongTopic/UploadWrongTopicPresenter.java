/*
 * Gathers everything needed to save a wrong-question record and then submits it.
 * getWrongTopicSubjectList and getReasonOrSourceList fill three list adapters, and their click
 * handlers record the chosen subject, reason and source. uploadFile runs a chain: fetch an upload
 * token, compress the image with Luban, then upload it through the Qiniu upload manager, storing
 * the returned key under contentUrl or answerUrl. All choices build up in the shared map that
 * upload validates and posts. The booleanList flags and subjectId feed checkList, which recolors
 * the view's upload control once the question image, reason, source and subject are all set.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import common.WEApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ActivityScope
public class UploadWrongTopicPresenter extends BasePresenter<UploadWrongTopicContract.Model,UploadWrongTopicContract.View> {
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Reason and source pickers share one item layout; in both, the last row is a free-text entry
     * rather than a selectable value.
     */
    private BaseAdapter<WhyBean> reasonAdapter;
    private BaseAdapter<WhyBean> sourceAdapter;
    /**
     * ERROR and CORRECT are the values callers pass as item to uploadFile; in qiniuUpload, ERROR
     * routes the key to contentUrl and any other value routes it to answerUrl.
     */
    public final int ERROR=1;//错题
    public final int CORRECT=2;//正确解析
    /**
     * Written by getToken on success and read by qiniuUpload, so each upload uses the token
     * fetched just before it.
     */
    private String token;
    /**
     * Holds the target of the latest uploadFile call; the value at upload completion decides which
     * map key and flag are set.
     */
    public int item;
    /**
     * Four readiness flags, indexed as labelled in the constructor; checkList reads slots 0, 2 and
     * 3.
     */
    private List<Boolean> booleanList;
    /**
     * Both stay 0 until a row is chosen; upload treats a value below 1 as "not chosen" unless a
     * typed name was given.
     */
    public int wrongReasonId,wrongSourceId;
    /**
     * Sent as the "public" field; it defaults to "1" until isPublic(String) changes it.
     */
    private String isPublic="1";
    /**
     * Request body for uploadWrongTopic, filled by many calls (setReason, setSource, setCuotiId,
     * the name setters, image uploads) before upload adds its fixed fields.
     */
    private Map<String,String> map=new HashMap<>();
    /**
     * getReasonOrSourceList appends to these lists and hands the same list objects to the reason
     * and source adapters.
     */
    private List<WhyBean> reasonList=new ArrayList<>();;
    private List<WhyBean> sourceList=new ArrayList<>();
    /**
     * Cleared and refilled on each successful subject fetch, then given to mCourseAdapter.
     */
    private List<WrongTopicSubjectBean.SubjectsBean> subCourseList=new ArrayList<>();
    private BaseAdapter<WrongTopicSubjectBean.SubjectsBean> mCourseAdapter;
    /**
     * Every field starts as "" so the "".equals and subjectId.equals("") checks work before the
     * user picks anything.
     */
    private String wrongReason="",wrongSource="",subject="",subjectId="",sourceName="",resonName="";

    public List<WrongTopicSubjectBean.SubjectsBean> getSubCourseList() {
        return subCourseList;
    }

    public void setSubCourseList(List<WrongTopicSubjectBean.SubjectsBean> subCourseList) {
        this.subCourseList = subCourseList;
    }

    public String getSubject() {
        // Maps a null subject (possible through setSubject) to "" for callers.
        return subject==null?"":subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        // The subject is one of checkList's four conditions, so setting it re-evaluates readiness.
        this.subjectId = subjectId;
        checkList();
    }

    @Inject
    public UploadWrongTopicPresenter(UploadWrongTopicContract.Model model, UploadWrongTopicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Slot order matters: setSource writes index 3, qiniuUpload writes 0 and 1, setReason
        // writes index 2 through CORRECT, and checkList reads 0, 2 and 3.
        booleanList=new ArrayList<>();
        booleanList.add(false);//0题干图片
        booleanList.add(false);//1解析图片
        booleanList.add(false);//2错误原因
        booleanList.add(false);//3错题来源
        // Runs after mApplication is assigned because each adapter is built with it.
        initAdapter();
    }

    /**
     * Builds the subject, reason and source adapters; each binds the item name into
     * R.id.item_title and attaches a click handler that records the choice.
     */
    private void initAdapter(){
        (mCourseAdapter=new BaseAdapter<WrongTopicSubjectBean.SubjectsBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                holder.setText(R.id.item_title, mCourseAdapter.getDataList().get(position).getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_source_reason;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the tapped subject's name and id directly in the fields, asks the view
                // to refresh and close the picker, then rechecks readiness.
                WrongTopicSubjectBean.SubjectsBean subjectsBean=mCourseAdapter.getDataList().get(position);
                subject=subjectsBean.getName();
                subjectId=subjectsBean.getId();
                mRootView.changeSubject();
                mRootView.dismiss();
                checkList();
            }
        });
        (reasonAdapter=new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                holder.setText(R.id.item_title, reasonAdapter.getDataList().get(position).getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_source_reason;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WhyBean whyBean=reasonAdapter.getDataList().get(position);
                // The last row opens a text dialog instead of recording a value. For example, with
                // five reasons, positions 0 to 3 are recorded at once and position 4 shows the
                // dialog.
                if (position==reasonAdapter.getItemCount()-1){
                    mRootView.showReasonEtDialog();
                }else {
                    // Records the row first so that wrongReason already holds the new name when
                    // the view is updated.
                    setReason(whyBean);
                    mRootView.setReason(wrongReason);
                    mRootView.dismiss();
                }
            }
        });
        (sourceAdapter=new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                holder.setText(R.id.item_title, sourceAdapter.getDataList().get(position).getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_source_reason;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WhyBean whyBean=sourceAdapter.getDataList().get(position);
                // Same last-row rule as the reason picker, but here the last row opens the source
                // text dialog.
                if (position==sourceAdapter.getItemCount()-1){
                    mRootView.showSourceEtDialog();
                }else {
                    setSource(whyBean);
                    mRootView.setSource(wrongSource);
                    mRootView.dismiss();
                }
            }
        });
    }
    /**
     * Records the last reason row, the free-text one, as the chosen reason; this needs a non-empty
     * list, since an empty one makes get(-1) throw.
     */
    public void  setReasonId(){
        setReason(reasonAdapter.getDataList().get(reasonAdapter.getItemCount()-1));
    }
    public void setReasonName(String reasonName){
        // Stores the typed reason under "reasonName"; a non-empty resonName lets upload pass its
        // reason check even while wrongReasonId is below 1.
        map.put("reasonName",reasonName);
        resonName=reasonName;
    }
    public void setSourseName(String sourceName){
        // Stores the typed source under "sourceName"; a non-empty sourceName lets upload pass its
        // source check.
        map.put("sourceName",sourceName);
        this.sourceName=sourceName;
    }
    public void setCuotiId(long cuotiId) {
        // -1 means no linked search record, so the key is removed to keep an id set earlier from
        // being sent.
        if (cuotiId!=-1){
            map.put("image_search_id",cuotiId+"");
            System.out.println("wrongID:"+cuotiId);
        }else{
            if (map.containsKey("image_search_id")){
                map.remove("image_search_id");
            }
        }
    }

    /**
     * Writes the row's id and name under the keys "worngReasonId" and "worngReason", sets flag
     * slot 2 (the value of CORRECT), and rechecks readiness.
     */
    private void setReason(WhyBean id){
        wrongReasonId= id.getId();
        wrongReason=id.getName();
        map.put("worngReasonId",""+ wrongReasonId);
        map.put("worngReason", wrongReason);
        booleanList.set(CORRECT, true);
        checkList();
    }
    /**
     * Counterpart of setReasonId for the source list, with the same non-empty precondition.
     */
    public void  setSourceId(){
        setSource(sourceAdapter.getDataList().get(sourceAdapter.getItemCount()-1));
    }
    /**
     * Writes under "worngSourceId" and "worngSource" and sets flag slot 3.
     */
    private void setSource(WhyBean id){
        wrongSourceId= id.getId();
        wrongSource=id.getName();
        map.put("worngSourceId",""+wrongSourceId);
        map.put("worngSource", wrongSource);
        booleanList.set(3, true);
        checkList();
    }

    public BaseAdapter<WhyBean> getReasonAdapter() {
        return reasonAdapter;
    }

    public BaseAdapter<WhyBean> getSourceAdapter() {
        return sourceAdapter;
    }

    public BaseAdapter<WrongTopicSubjectBean.SubjectsBean> getmCourseAdapter() {
        return mCourseAdapter;
    }

    /**
     * Fetches the subject list on an io thread, retried through RetryWithDelay(3, 2), and delivers
     * the result on the main thread. The code from responseCode picks the branch, and a code other
     * than 200, 300 or 400 changes nothing.
     */
    public void getWrongTopicSubjectList(){
        addSubscrebe(mModel.getWrongTopicSubjectList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSubjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSubjectBean> wrongTopicSubjectBeanBaseJsonJson) {
                        // The view may already be detached when the response arrives.
                        if (mRootView==null) {
                            return;
                        }
                        int code = responseCode(wrongTopicSubjectBeanBaseJsonJson);
                        switch (code) {
                            case 200:
                                mRootView.showSuccessLayout();
                                // Clearing before addAll makes a repeat fetch replace the subjects
                                // rather than append to them.
                                subCourseList.clear();
                                subCourseList.addAll(wrongTopicSubjectBeanBaseJsonJson.getData().getSubjects());
                                mCourseAdapter.setDataList(subCourseList);
                                break;
                            case 300:
                                // A 300 response is sent through onError with the login-failed
                                // message, then the no-network layout is shown.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, or arriving after the view is gone, are dropped
                        // silently.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        // exceptionCode picks the handling: 100 shows the no-network layout, 103
                        // and 404 show the message, and any other code is ignored.
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    public void isPublic(String  value){
        isPublic=value;
    }
    /**
     * Checks run in a fixed order and stop at the first failure: question image, then reason, then
     * source. For example, wrongReasonId 0 with resonName "" shows the choose-reason message even
     * if the source is also missing.
     */
    public void upload(String xueke) {
        if(!map.containsKey("contentUrl")){
            mRootView.showMessage("请上传录入错题图片");
            return;
        }
        if(wrongReasonId<1&&"".equals(resonName)) {
            mRootView.showMessage("请选择错题原因");
            return;
        }
        if (wrongSourceId<1&&"".equals(sourceName)){
            mRootView.showMessage("请选择错题来源");
            return;
        }
        // The answer image is optional; without it, answerUrl is sent as "1".
        if(!map.containsKey("answerUrl"))
        {
            map.put("answerUrl","1");
        }
        // These fixed fields are written into the shared map itself, so they stay in it after the
        // call.
        map.put("public",isPublic);
        map.put("contentNum","0");
        map.put("categoryId","0");
        map.put("daanNum","0");
        map.put("xueke",xueke);

        addSubscrebe(mModel.uploadWrongTopic(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading dialog opens on subscribe and is closed by doAfterTerminate
                        // after either success or error.
                        mRootView.showLoading("正在保存错题...");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson basejson) {
                        if (mRootView==null) {
                            return;
                        }
                           int code=responseCode(basejson);
                            switch (code){
                                case 200:
                                    // On success it notifies through UiUtils.pass with the
                                    // "myWrongTopic" tag, shows the saved message and closes the
                                    // screen.
                                    UiUtils.pass("myWrongTopic",0);
                                    mRootView.showMessage(WEApplication.getContext().getString(R.string.save_success));
                                    mRootView.killMyself();
                                    break;
                                case 300:
                                    onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                    break;
                                case 400:
                                    // A 400 response shows the server's own message through
                                    // onError.
                                    onError(new Throwable(basejson.getMsg()));
                                    break;
                            }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Starts the token, compress and upload chain; item must be set first because the upload
     * callback reads it.
     */
    public void uploadFile( File file ,int item){
        this.item=item;
        getToken(file);
    }
    /**
     * Opens the uploading dialog. The empty doAfterTerminate means a successful token fetch leaves
     * it open; it is closed later by qiniuUpload's callback or by an error handler.
     */
    private void getToken( final File file ){
        addSubscrebe(mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.uploading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String,String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String,String>> stringMapBaseJsonJson) {
                        int code=responseCode(stringMapBaseJsonJson);
                       switch (code){
                           case 200:
                               token=stringMapBaseJsonJson.getData().get("uptoken");
                               // The upload starts only after the token field has been set.
                               qiniuUpload(file);
                               break;
                           case 300:
                               onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                               break;
                           case 400:
                               onError(new Throwable(stringMapBaseJsonJson.getMsg()));
                               break;
                       }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Closes the dialog before the early-return checks, so the spinner goes
                        // away even when the error is silent.
                        mRootView.hideLoading();
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }


    /**
     * Compresses the file with Luban at THIRD_GEAR, then uploads the compressed result to a key
     * built from the stored user id, using the token fetched by getToken.
     */
    private void qiniuUpload( final File file) {
        Luban.get(mApplication)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File result) {
                        mRootView.getApplications().uploadManager.put(result
                                , UiUtils.getUploadUrl(SPUtils.getInstance(mApplication).getUserId(), mApplication)
                                // 指定上传的 Token
                                , token
                                , new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        try {
                                            // Success needs info.isOK(), a non-null response and a
                                            // "key" field. The map stores the remote key, while
                                            // the view gets the local compressed path for its
                                            // preview.
                                            if(info.isOK()&&res!=null&&res.has("key")){
                                                // ERROR means the question image, stored under
                                                // contentUrl with flag 0; any other item means the
                                                // answer image, stored under answerUrl with flag 1.
                                                if(item==ERROR) {
                                                    map.put("contentUrl",res.getString("key"));
                                                    booleanList.set(0,true);
                                                    mRootView.setImageUrlError(result.getAbsolutePath());
                                                }else{
                                                    map.put("answerUrl",res.getString("key"));
                                                    booleanList.set(1,true);
                                                    mRootView.setImageUrlCorrect(result.getAbsolutePath());
                                                }
                                                // Only flag 0 affects checkList, so uploading an
                                                // answer image alone never enables the upload
                                                // control.
                                                checkList();
                                                mRootView.hideLoading();
                                            }else{
                                                // A failed or keyless response leaves the map
                                                // unchanged, so upload will still ask for the
                                                // question image.
                                                mRootView.showMessage("上传录入失败!请重新上传录入!");
                                                mRootView.hideLoading();
                                            }
                                        } catch (JSONException e) {
                                            // A JSONException only closes the dialog and shows no
                                            // message.
                                            mRootView.hideLoading();
                                        }
                                    }
                                }
                                , null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getToken, the dialog is closed before the silent-return checks.
                        mRootView.hideLoading();
                        if (e == null || TextUtils.isEmpty(e.getMessage()) || mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(e);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                        }
                    }
                }).launch();
    }
    /**
     * Only ever switches the upload control on; nothing here switches it back off. For example,
     * with the image uploaded and the reason and source chosen but subjectId still "", the view is
     * not called.
     */
    public void  checkList(){
        if(booleanList.get(0)&&booleanList.get(2)&&booleanList.get(3)&&!subjectId.equals("")){
            mRootView.setUploadColor();
        }
    }

    /**
     * Loads the reason and source lists in a single request; doAfterTerminate closes any open
     * loading dialog.
     */
    public void getReasonOrSourceList() {
        addSubscrebe(mModel.getReasonOrSourceList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSourceOrReasonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSourceOrReasonBean> wrongTopicSourceOrReasonBeanBaseJsonJson) {
                        if (mRootView==null) {
                            return;
                        }
                        int code=responseCode(wrongTopicSourceOrReasonBeanBaseJsonJson);
                        switch (code){
                            case 200:
                                // When the response carries ads and the first ad's id differs from
                                // the "addicId" saved in SPUtils, or no id is saved, the first ad
                                // is copied into an AdDicBean and AddicDialogActivity is launched
                                // with it.
                                if (wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic()!=null && wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().size()>0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getId())) {

                                        AdDicBean adDicBean = new AdDicBean();
                                        adDicBean.setId(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getId());
                                        adDicBean.setName(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getName());
                                        adDicBean.setImg(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getImg());
                                        adDicBean.setLink(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getLink());
                                        adDicBean.setNeedLogin(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getNeedLogin());
                                        adDicBean.setForceView(wrongTopicSourceOrReasonBeanBaseJsonJson.get_adDic().get(0).getForceView());

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", adDicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                // The lists are filled after the ad check, so the pickers get
                                // their data whether or not the ad dialog was launched.
                                reasonList.addAll(wrongTopicSourceOrReasonBeanBaseJsonJson.getData().getReason());
                                sourceList.addAll(wrongTopicSourceOrReasonBeanBaseJsonJson.getData().getSource());
                                reasonAdapter.setDataList(reasonList);
                                sourceAdapter.setDataList(sourceList);
                                break;
                            case 300:
                                // As elsewhere, 300 and 400 are turned into onError calls,
                                // carrying the login-failed message or the server message.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(wrongTopicSourceOrReasonBeanBaseJsonJson.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        int code = exceptionCode(t);
                        switch (code) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setTopicH5(String topic, String h5) {
    }

    public void setZhishidian(String knowledgePoint, long knowledgePointId) {
    }
}
