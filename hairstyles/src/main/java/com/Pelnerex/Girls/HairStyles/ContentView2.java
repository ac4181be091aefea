/*
 * Shows a portrait-locked viewer for a fixed list of drawables. It starts at the 1-based position
 * given in the launching intent's "Key" extra and captions that image with the "Name" extra. The
 * next and previous buttons share one click handler that moves the index id within the array
 * bounds, swaps the image and replaces the caption with a page label. A banner ad loads on
 * creation, and the interstitial loaded in onCreate is shown on any button click once it is ready.
 */
package com.Pelnerex.Girls.HairStyles;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ContentView2 extends AppCompatActivity implements View.OnClickListener {
	AdView mAdView;
	int id,adCounter;
	ImageButton nextButton,prevButton;
	String description;
	TextView textView;
	private InterstitialAd mInterstitialAd;
	TouchImageView imageView;
/**
 * Page order: index 0 is page 1, so id runs from 0 to 19.
 */
private int [] sliderImagesId = new int[]{
		R.drawable.p1,
		R.drawable.p2,
		R.drawable.p3,
		R.drawable.p4,
		R.drawable.p5,
		R.drawable.p6,
		R.drawable.p7,
		R.drawable.p8,
		R.drawable.p9,
		R.drawable.p10,
		R.drawable.p11,
		R.drawable.p12,
		R.drawable.p13,
		R.drawable.p14,
		R.drawable.p15,
		R.drawable.p16,
		R.drawable.p17,
		R.drawable.p18,
		R.drawable.p19,
		R.drawable.p20,
};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content_view);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		adCounter =0;
		
		mAdView = findViewById(R.id.adView);
	    mAdView.loadAd(new AdRequest.Builder().build());
	    
		textView = findViewById(R.id.pageNumber);
		imageView = findViewById(R.id.itemImage);
		nextButton = findViewById(R.id.nextButton);
		prevButton = findViewById(R.id.prevButton);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			description = extras.getString("Name");
			// Key is 1-based, so Key 1 gives id 0 and shows p1, and Key must be between 1 and 20
			// to index the array.
			id = extras.getInt("Key")-1;
			textView.setText(description);
			imageView.setImageResource(sliderImagesId [id]);
			
		}
		 nextButton.setOnClickListener(this); 
		 prevButton.setOnClickListener(this);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
@Override
public void onClick(View v) {

	adCounter++;
	// This runs before the switch, so every click on either button can show the interstitial, even
	// when no page change follows.
	if (mInterstitialAd.isLoaded()) {
		mInterstitialAd.show();
	}
        switch (v.getId()){
        case R.id.nextButton:
		       	 // On the last index (page 20) a next click leaves id, the image and the caption
		       	 // unchanged.
		       	 if (id!=sliderImagesId.length-1){
		       		 id++;
		       		 imageView.setImageResource(sliderImagesId[id]);
		       	 textView.setText(getPageNumber(id+1));
		       	 }
        	break;
        case R.id.prevButton:
        	 if (id!=0){
        		 id--;
      		 imageView.setImageResource(sliderImagesId[id]);
      		 textView.setText(getPageNumber(id+1));
        	 }
        	break;

        }
	}
	/**
	 * Joins the text with no space, so 5 gives "Page5"; callers pass id+1 so the label counts from
	 * 1.
	 */
	public String getPageNumber(int number){
		return "Page"+number;
		
	}
}
