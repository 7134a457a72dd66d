/*
 * Shows one of two bundled HTML pages in a web view, picked by the string extra in the launching
 * intent, with a back button that closes the screen.
 */
package com.telleria.smartlock.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import de.daltezo.nx1448.R;

public class AboutDetailActivity extends Activity implements View.OnClickListener {

	private TextView mTitleTv;
	private WebView mWeb;
	private Button mBackBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_detail);
		initview();
		setclick();

	}

	private void initview() {
		mTitleTv = this.findViewById(R.id.about_detail_title);
		mWeb = this.findViewById(R.id.about_detail_web);
		mBackBtn = this.findViewById(R.id.about_detail_back);
		// The launching intent must carry an About extra, which is compared against localized
		// string resources.
		String about = getIntent().getStringExtra("About");
		// A value matching neither resource loads no page and keeps the layout's default title.
		if (about.equals(getString(R.string.about_AGB))) {
			mTitleTv.setText(about);
			mWeb.loadUrl("file:///android_asset/AGB_Terms&Conditions.html");
		} else if (about.equals(getString(R.string.about_Impressum))) {
			mTitleTv.setText(about);
			mWeb.loadUrl("file:///android_asset/Rechtliches Pearl.GmbH.html");
		}
	}

	private void setclick() {
		mBackBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Finishing returns to whichever screen started this one.
		case R.id.about_detail_back:
			finish();
			break;

		default:
			break;
		}
	}
}
