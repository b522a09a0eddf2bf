/*
 * Renders one story page as HTML in a WebView. newInstance packs the title, content and favourite
 * flag into the fragment's arguments and sets the shared font size, and onCreate reads those
 * arguments back. onCreateView strips the story's own paragraph tags, wraps the text in a blue
 * heading plus a single sized paragraph, and loads the result.
 */
package com.obsafen.funnyjokes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class ReadingFragment extends Fragment {
	String content;
	String title;

	static WebView webContent;

	static String html = "";
	static int fontSize = 0;
	boolean isFavorited;

	public static ReadingFragment newInstance(final String title, final String content,
			final boolean isFavorited, final int zoomSize) {
		final ReadingFragment fragment = new ReadingFragment();
		final Bundle data = new Bundle();
		data.putString("content", content);
		data.putString("title", title);
		// The key is spelled "isFavotited", and onCreate reads the same spelling, so both must
		// change together.
		data.putBoolean("isFavotited", isFavorited);
		fragment.setArguments(data);
		// fontSize is static, so every page renders at the size given to the most recent
		// newInstance call.
		fontSize = zoomSize;
		return fragment;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		content = getArguments().getString("content");
		title = getArguments().getString("title");
		isFavorited = getArguments().getBoolean("isFavotited");
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_reading, container,
				false);
		webContent = view.findViewById(R.id.webContent);
		final String pZoom = "<p style = \"font-size:" + fontSize + "px\">";
		// Removing the inner tags leaves the whole story inside the one sized paragraph built
		// below; for example, "<p>A</p><p>B</p>" becomes "AB".
		content = content.replace("<p>", "");
		content = content.replace("</p>", "");
		html = "<html style=\"color: #000000\" ><header ><h2 style=\"color:blue;\">"
				+ title + "</h2></header>" + pZoom + content + "</p>";

		// Base64, since loadData reads other data as a URL, where the colour's "#" would end it.
		webContent.loadData(Base64.encodeToString(html.getBytes(), Base64.NO_WRAP),
				"text/html; charset=utf-8", "base64");
		webContent.scrollTo(0, 0);
		webContent.reload();
		return view;
	}
}
