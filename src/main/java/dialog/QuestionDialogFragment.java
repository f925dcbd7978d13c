/*
 * Runs the question form of a refund tag as a dialog pinned to the bottom. onCreate reads the tag
 * from the arguments. initData reads the sensitive-check config from shared preferences and wires
 * LiveData observers on three view models. A picked picture is copied into the app's image folder,
 * recorded in pathList and uploaded through UploadViewModel. Results of the upload, the picture
 * check, the text check and the report come back to observer objects built with this fragment and
 * a type number. submitWithCheck sends the text to TextExamineViewModel, and submit posts the
 * form, signalling success through reportViewModel.success.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.adapter.QuestionPicAdapter;
import com.yz.android.dida.bean.ReportTagBean;
import com.yz.android.dida.bean.SensitiveConfigBean;
import com.yz.android.dida.dialog.SensitivesDialog;
import com.yz.android.dida.newapibean.V2Request;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.callback.MultiActionClickListener;
import app.ui.BaseFragment;
import app.ui.ReportViewModel;
import app.ui.TextExamineViewModel;
import app.ui.UploadViewModel;
import databinding.ImageSelectBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingUtils;
import okhttp3.RequestBody;
import util.FileUtil;
import util.SpUtils;
import util.ToastUtil;

/**
 * The question form of a refund tag: the problem, a phone number and up to three pictures. Pictures
 * are uploaded and, when the sensitive config asks for it, checked; the text is checked the same way
 * before the question is sent. Arguments: "bTagId" and "tagStr" (the tag as JSON).
 */
public class QuestionDialogFragment extends BaseFragment<ImageSelectBinding> {
    /**
     * onActivityResult acts only on results carrying this request code and ignores all others.
     */
    private static final int REQUEST_PICK_IMAGE = 902;

    public Context context;
    public String bTagId;
    public ReportTagBean tag;
    public QuestionClickListener submitCallback;

    public String questionText;
    public String phoneNum;
    /**
     * pathStr and urlStr start empty rather than null. submit sends urlStr as imgurls whatever it
     * holds, so it goes out as an empty string unless something has set it.
     */
    public String pathStr = "";
    public String urlStr = "";
    /** Local files picked, and the addresses of the uploaded pictures that passed. */
    public List<String> pathList = new ArrayList<>();
    public List<String> imageList = new ArrayList<>();
    public String uploadUrl;
    public QuestionPicAdapter imageAdapter;

    /** "1" for a VIP user; the VIP flags below apply then, the others otherwise. */
    public String typeFlag;
    public String examineType;
    /** Text check: VIP check on, other users' check on, third-party limit and its count. */
    public String picCheckFlag;
    public String textCheckFlag;
    public String limitFlag;
    public int sensitiveLimit;
    /** Picture check for VIP users and for the others. */
    public String picExamineEnabled;
    public String otherPicExamineEnabled;

    /** What the submit result refers to. */
    public String orderId;
    public String consultType;
    public String consultContent;

    public UploadViewModel picExamineViewModel;
    public TextExamineViewModel textViewModel;
    public ReportViewModel reportViewModel;
    /**
     * Kept so that onDestroy can cancel a submit request that has not finished.
     */
    private Disposable submitDisposable;

    public void setOnQuestionClickListener(QuestionClickListener listener) {
        this.submitCallback = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once, at creation. Without them, bTagId and tag stay null, and
        // initData then uses an empty consult type.
        Bundle args = getArguments();
        if (args != null) {
            bTagId = args.getString("bTagId");
            String tagStr = args.getString("tagStr");
            if (!TextUtils.isEmpty(tagStr)) {
                // Gson maps the JSON onto ReportTagBean. Malformed JSON throws
                // JsonSyntaxException, and that exception leaves onCreate.
                tag = new Gson().fromJson(tagStr, ReportTagBean.class);
            }
        }
    }

    @Override
    public ImageSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageSelectBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        context = getContext();
        // typeFlag is "1" for a VIP user and "0" otherwise; examineType copies it.
        typeFlag = ToastUtil.isVip() ? "1" : "0";
        examineType = typeFlag;
        SensitiveConfigBean config = null;
        // The config is stored as JSON under "sensitive_config". An absent or empty entry leaves
        // config null.
        String json = SpUtils.getString(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(json)) {
            config = new Gson().fromJson(json, SensitiveConfigBean.class);
        }
        // When the config or its write section is missing, a default with count 10 and every flag
        // set to "1" is used instead.
        SensitiveConfigBean.SensitiveCheckBean write = config != null ? config.getWritecheck() : null;
        if (write == null) {
            write = new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
        }
        // These four values all come from the write section, which governs the text check.
        picCheckFlag = write.getIsexaminestatus();
        textCheckFlag = write.getIsnoexaminestatus();
        limitFlag = write.getIsopenthirdcheck();
        sensitiveLimit = write.getThirdcheckcount();
        // The picture section falls back to the same default on its own. A config that has only
        // one of the two sections still yields values for both.
        SensitiveConfigBean.SensitiveCheckBean pic = config != null ? config.getPiccheck() : null;
        if (pic == null) {
            pic = new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
        }
        picExamineEnabled = pic.getIsexaminestatus();
        otherPicExamineEnabled = pic.getIsnoexaminestatus();
        // orderId carries the tag id from the arguments, and consultType carries the tag's stagid,
        // or an empty string when no tag was passed.
        orderId = bTagId;
        consultType = tag != null ? tag.getStagid() : "";

        // NewInstanceFactory builds each view model with its no-argument constructor. Scoping them
        // to this fragment keeps the same instances for the fragment's lifetime.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        picExamineViewModel = provider.get(UploadViewModel.class);
        textViewModel = provider.get(TextExamineViewModel.class);
        reportViewModel = provider.get(ReportViewModel.class);
        // getViewLifecycleOwner throws when there is no view, so initData must run while the view
        // exists. Observers tied to it stop when the view is destroyed, so they are not doubled
        // when the view is rebuilt.
        LifecycleOwner owner = getViewLifecycleOwner();
        // The number tells the shared callback class which source fired: 0 for the upload result,
        // 1 for an upload error and 2 for a text check error.
        picExamineViewModel.uploadResult.observe(owner, new UploadCallback(this, 0));
        picExamineViewModel.errorLiveData.observe(owner, new UploadCallback(this, 1));
        // ExamineResultObserver likewise gets 0 for the picture check, 1 for the text check and 2
        // for a successful report. submit is what sets that last value.
        picExamineViewModel.picExamineResult.observe(owner, new ExamineResultObserver(this, 0));
        textViewModel.examineResult.observe(owner, new ExamineResultObserver(this, 1));
        textViewModel.errorLiveData.observe(owner, new UploadCallback(this, 2));
        reportViewModel.success.observe(owner, new ExamineResultObserver(this, 2));
    }

    @Override
    public void initView() {
        imageAdapter = new QuestionPicAdapter();
        imageAdapter.setNewData(imageList);
        // A horizontal layout keeps the picked pictures in one row.
        binding.imageListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.imageListView.setAdapter(imageAdapter);
        // A phone number saved on the tag fills the field in advance, and the user can still edit
        // it.
        if (tag != null && !TextUtils.isEmpty(tag.getPhonenum())) {
            binding.phoneEdit.setText(tag.getPhonenum());
        }
        // The cancel and submit buttons come from a separate layout appended to the form's root.
        // They exist only after this inflate, which is why initListener finds them with
        // findViewById and not through the binding.
        LayoutInflater.from(context).inflate(R.layout.question_actions, binding.getRoot(), true);
    }

    @Override
    public void initListener() {
        binding.addImageView.setOnClickListener(new PickImageClickListener(this, 1));
        // The adapter's child clicks use UploadCallback with type 0, the same number that the
        // upload result observer uses.
        imageAdapter.setOnItemChildClickListener(new UploadCallback(this, 0));
        binding.getRoot().findViewById(R.id.tv_question_cancel).setOnClickListener(new PickImageClickListener(this, 0));
        binding.getRoot().findViewById(R.id.tv_question_submit).setOnClickListener(new MultiActionClickListener(this, 5));
    }

    @Override
    public void loadData() {
        // Without a dialog window, for example when the fragment is shown as a plain fragment, the
        // layout is left as it is.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity and full width place the form along the bottom edge of the screen. The
        // transparent background replaces the dialog's default frame.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** A picked picture is copied next to the app's files and uploaded. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other requests, a cancelled pick and a result with no content URI.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The URI is first copied to a local file, and pathList keeps that file's path, not the
        // URI.
        String path = copyPicked(data.getData());
        if (path == null) {
            showToast("图片读取失败，请重新选择");
            return;
        }
        pathList.add(path);
        LoadingUtils.show(context, "图片上传中…");
        picExamineViewModel.uploadFile(this, path);
    }

    private String copyPicked(Uri uri) {
        // Makes sure the image folder exists before anything is written into it.
        FileUtil.createDir(FileUtil.imgPath);
        // The file is named by the current time in milliseconds with a .jpg extension whatever the
        // picked format. Two picks within the same millisecond would share a name.
        String path = FileUtil.imgPath + "/" + System.currentTimeMillis() + ".jpg";
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            // A null stream or a failed write gives null, which onActivityResult reports to the
            // user as a read failure.
            return in != null && ToastUtil.writeToFile(in, path) ? path : null;
        } catch (Exception e) {
            // Any exception, such as a missing permission or a URI that no longer resolves, also
            // gives null.
            return null;
        }
    }

    /** Tells the user what failed the check: "pic" a picture, "write" the text. */
    public void showSensitiveTip(String kind) {
        // Any kind other than "pic", including null, opens the sensitive-words dialog.
        if ("pic".equals(kind)) {
            showToast("图片不合规，请重新选择");
        } else {
            new SensitivesDialog(context).show();
        }
    }

    /** Checks the text first (isExamine, isUseThirdService), then sends the question. */
    public void submitWithCheck(String isExamine, String isUseThirdService) {
        LoadingUtils.show(context, "提交中…");
        // The check runs asynchronously. Its result reaches the ExamineResultObserver of type 1,
        // and its error reaches the UploadCallback of type 2, both wired in initData.
        textViewModel.examineText(this, questionText, isExamine, isUseThirdService);
    }

    /** Sends the question with the tag, the phone and the picture addresses. */
    public void submit() {
        // consultContent records the text being sent, so the result handling can refer to it.
        consultContent = questionText;
        LoadingUtils.show(context, "提交中…");
        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("btagid", bTagId);
        params.put("stagid", consultType);
        params.put("content", questionText);
        params.put("phonenum", phoneNum);
        params.put("imgurls", urlStr);
        // The params map is wrapped by V2Request, turned into JSON, and then encoded by the client
        // before it goes out as a form body.
        String body = client.encodeRequest(new Gson().toJson(V2Request.wrap(params)));
        // Because subscribeOn applies upstream, both the request and parseResult run on the io
        // thread. Only the subscribe callbacks run on the main thread and touch views.
        submitDisposable = client.service.submitReport(RequestBody.create(HttpClientHelper.formMediaType, body))
                .map(response -> ApiClient.parseResult(client, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An rc of 0 means success. The loading indicator stays up, and
                    // reportViewModel.success fires, which reaches the ExamineResultObserver of
                    // type 2. Any other rc closes the loading indicator and shows the server's
                    // message rd.
                    if (result.getRc() == 0) {
                        reportViewModel.success.setValue(Boolean.TRUE);
                    } else {
                        LoadingUtils.dismiss();
                        showToast(result.getRd());
                    }
                }, error -> {
                    // Network and parse errors end here with a generic message.
                    LoadingUtils.dismiss();
                    showToast("提交失败，请稍后再试");
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight, so its callbacks no longer reach a
        // destroyed fragment.
        if (submitDisposable != null && !submitDisposable.isDisposed()) {
            submitDisposable.dispose();
        }
    }

    /** The screen that opened the question and refreshes its consult list after a submit. */
    public interface QuestionClickListener {
    }
}
