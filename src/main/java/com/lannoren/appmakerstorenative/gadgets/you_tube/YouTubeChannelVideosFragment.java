package com.lannoren.appmakerstorenative.gadgets.you_tube;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;

/**
 * One YouTube channel of the gadget; its videos open on YouTube.
 */
public class YouTubeChannelVideosFragment extends BaseAppFragment {

    private static final String ARG_CHANNEL_ID = "channel_id";

    public static Bundle createNewInstanceBundle(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CHANNEL_ID, channelId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_youtube_channel, container, false);
        final String channelId = getArguments().getString(ARG_CHANNEL_ID);
        ((TextView) view.findViewById(android.R.id.text1)).setText(channelId);
        view.findViewById(R.id.btnOpenChannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/" + channelId)));
            }
        });
        return view;
    }
}
