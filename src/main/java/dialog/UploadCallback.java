/*
 * Serves QuestionDialogFragment in two roles: as an observer whose behaviour is chosen by type,
 * and as the image list adapter's child-click listener. Type 0 takes an upload result and stores
 * the returned address in uploadUrl. It then either starts a picture check or adds the address to
 * imageList at once, depending on examineType and the two check flags. Types 1, 2 and any other
 * type treat data as an ErrorBean, close the loading indicator and show its message as a toast. A
 * click on an item's close icon removes that image and recomputes the add-button visibility.
 */
package dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.android.dida.R;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.UniversalUploadResponse;

import loading.LoadingUtils;
import databinding.ImageSelectBinding;
import app.ui.BaseFragment;

public final class UploadCallback implements Observer, BaseQuickAdapter.OnItemChildClickListener {
    public final int type;
    public final QuestionDialogFragment fragment;

    public UploadCallback(QuestionDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        switch (type) {
            case 0:
                UniversalUploadResponse uploadResponse = (UniversalUploadResponse) data;
                {
                    QuestionDialogFragment fragment1 = fragment;
                    LoadingUtils.dismiss();
                    if (uploadResponse != null) {
                        // The address comes from getBgmusicurl. A null response skips everything
                        // except closing the loading indicator.
                        fragment1.uploadUrl = uploadResponse.getBgmusicurl();
                        // examineType "1" reads picExamineEnabled, and any other examineType reads
                        // otherPicExamineEnabled. In both cases, a flag of "1" means the address
                        // is not added here; the picture-check result decides whether it is added.
                        if ("1".equals(fragment1.examineType)) {
                            if ("1".equals(fragment1.picExamineEnabled)) {
                                LoadingUtils.show(fragment1.context, "图片检测中…");
                                fragment1.picExamineViewModel.examinePicture(fragment1, fragment1.uploadUrl);
                            } else {
                                // Without a check, the three-image rule applies: reaching 3 hides
                                // the add button, while with 1 or 2 images both the list and the
                                // button stay visible.
                                fragment1.imageList.add(fragment1.uploadUrl);
                                fragment1.imageAdapter.notifyDataSetChanged();
                                if (fragment1.imageList.size() >= 3) {
                                    ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.GONE);
                                } else {
                                    if (!fragment1.imageList.isEmpty()) {
                                        ((ImageSelectBinding) fragment1.binding).imageListView.setVisibility(View.VISIBLE);
                                    }
                                    ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if ("1".equals(fragment1.otherPicExamineEnabled)) {
                                LoadingUtils.show(fragment1.context, "图片检测中…");
                                fragment1.picExamineViewModel.examinePicture(fragment1, fragment1.uploadUrl);
                            } else {
                                fragment1.imageList.add(fragment1.uploadUrl);
                                fragment1.imageAdapter.notifyDataSetChanged();
                                if (fragment1.imageList.size() >= 3) {
                                    ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.GONE);
                                } else {
                                    if (!fragment1.imageList.isEmpty()) {
                                        ((ImageSelectBinding) fragment1.binding).imageListView.setVisibility(View.VISIBLE);
                                    }
                                    ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    break;
                }
            // These branches behave identically: each closes the loading indicator and shows
            // getErrorMsg as a toast.
            case 1:
                ErrorBean errorBean = (ErrorBean) data;
                {
                    BaseFragment baseFragment = fragment;
                    LoadingUtils.dismiss();
                    baseFragment.showToast(errorBean.getErrorMsg());
                }
                break;
            case 2:
                ErrorBean errorBean1 = (ErrorBean) data;
                {
                    BaseFragment baseFragment = fragment;
                    LoadingUtils.dismiss();
                    baseFragment.showToast(errorBean1.getErrorMsg());
                }
                break;
            default:
                ErrorBean errorBean2 = (ErrorBean) data;
                {
                    BaseFragment baseFragment = fragment;
                    LoadingUtils.dismiss();
                    baseFragment.showToast(errorBean2.getErrorMsg());
                }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionDialogFragment fragment1 = fragment;
        // The tag is the item at the clicked position, read before any removal so it still matches
        // the list entry.
        String tag = (String) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.img_pic_close) {
            // Removal is by value, not by index, and then the given adapter is refreshed. For
            // example, going from 3 images to 2 shows the add button again.
            fragment1.imageList.remove(tag);
            adapter.notifyDataSetChanged();
            if (fragment1.imageList.size() >= 3) {
                ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.GONE);
            } else {
                if (!fragment1.imageList.isEmpty()) {
                    ((ImageSelectBinding) fragment1.binding).imageListView.setVisibility(View.VISIBLE);
                }
                ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
