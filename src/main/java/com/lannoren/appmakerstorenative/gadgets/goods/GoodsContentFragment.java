/*
 * Shows one goods item in full: its name, original-size photo, HTML description and, when the item
 * has a link, a button that opens the link through an ACTION_VIEW intent. onCreateView reads the
 * item through the base class's getContentGadgetItem and keeps the photo URL and link in fields.
 * The options menu later uses the photo URL: the share action is added only when that URL is
 * non-empty, and choosing it shares the URL as text. newInstance attaches an empty argument
 * bundle.
 */
package com.lannoren.appmakerstorenative.gadgets.goods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation;
import com.lannoren.appmakerstorenative.utils.ShareUtils;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.lannoren.appmakerstorenative.view.CustomWebView;
import com.bumptech.glide.Glide;

public class GoodsContentFragment extends BaseRealmGadgetFragment {

    public static final String ARG_ITEM = "arg_item";
    public static final String GOODS = "#goods-";
    public static final String APPM = "/appm/";
    /**
     * Filled in onCreateView; the share menu depends on it, so it stays empty if no item was
     * found.
     */
    private String mUrlImage;
    private String mLink;

    public static GoodsContentFragment newInstance() {
        Bundle args = new Bundle();
        GoodsContentFragment fragment = new GoodsContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gadget_goods_content, container, false);

        TextView textViewName = (TextView) root.findViewById(R.id.textViewNameGoodsContent);
        ImageView imageView = (ImageView) root.findViewById(R.id.imageViewGoodsContent);
        CustomWebView htmlTextViewDescription = (CustomWebView) root.findViewById(R.id.htmlTextViewGoodsContent);

        RealmGoodsItem item = getContentGadgetItem(RealmGoodsItem.class);
        if (item == null) {
            // No item means no view, and both fields stay null, so no share action is offered
            // either.
            return null;
        }
        String name = item.getName();
        // A missing photo gives a null URL, which is still passed to Glide below and makes
        // onCreateOptionsMenu skip the share action.
        mUrlImage = item.getPhoto() == null ? null : item.getPhoto().getOriginal();
        mLink = item.getLink();

        textViewName.setText(name);
        ActionBarUtils.setTitle(getActivity(), name);
        Glide.with(getActivity())
                .load(mUrlImage)
                .asBitmap()
                .transform(new LogoTransformation(getActivity()))
                .into(imageView);
        htmlTextViewDescription.loadData(item.getDescription());

        // The Go button is made visible only on this path, so items with a null or empty link
        // never show it.
        if (!TextUtils.isEmpty(mLink)) {
            // Links without a scheme are opened as http
            if (!mLink.startsWith("http://") && !mLink.startsWith("https://")) {
                mLink = "http://" + mLink;
            }
            View btnGo = root.findViewById(R.id.btnGo);
            btnGo.setVisibility(View.VISIBLE);
            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field when clicked, so it uses the link after the scheme was added
                    // above.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLink));
                    startActivity(intent);
                }
            });
        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!TextUtils.isEmpty(mUrlImage)) {
            inflater.inflate(R.menu.share_action, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                // Shares the photo's URL, not the item link.
                ShareUtils.shareText(getActivity(), mUrlImage);
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }
}
