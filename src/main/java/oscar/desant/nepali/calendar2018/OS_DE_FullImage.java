/*
 * Shows one month of a bundled calendar image at a time in a zoomable WebView, with next and prev
 * buttons that step a shared index through cal_months and redraw the page each time. When the
 * activity is created, it starts loading an interstitial ad. On back, it opens the main activity
 * and shows that ad if it has finished loading.
 */
package oscar.desant.nepali.calendar2018;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class OS_DE_FullImage extends Activity {

	int imgid;
	private ImageButton next;
	private ImageButton prev;
	ImageButton back;

	Activity activity;
	/**
	 * Static, so it is shared by every instance and kept across recreations of this activity. It
	 * is always clamped to 0..14 to index cal_months.
	 */
	static int index;
	
	private int firstTimeDisplay=1;
	/**
	 * Holds fifteen names at indices 0 to 14. The clamp at 14 in NextClickListener depends on this
	 * length.
	 */
	String[] cal_months = { "oct_2017.png","nov_2017.png","dec_2017.png", "jan_2018.png","feb_2018.png","march_2018.png","april_2018.png","may_2018.png","jun_2018.png","july_2018.png","aug_2018.png","sept_2018.png","oct_2018.png","nov_2018.png","dec_2018.png"};
	int[] flag;
	private WebView web;
	private static int pageCount = 0;

	private Dialog dialog;

    InterstitialAd entryInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which is why this comes first;
		// Android throws if they are requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);


		dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.os_de_activity_full_image);

        entryInterstitialAd = new InterstitialAd(this);

        entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));

       AdRequest adRequest = new AdRequest.Builder().build();

       // Loading starts here so the ad has time to become ready before onBackPressed checks
       // isLoaded.
       entryInterstitialAd.loadAd(adRequest);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		next = findViewById(R.id.next);
		prev = findViewById(R.id.prev);
		web = findViewById(R.id.myWebView);
		back = findViewById(R.id.back);

		int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);

		
		// Every branch sets index to 0, so each creation starts at cal_months[0] whatever the
		// current date is.
		if(currentYear==2017&&currentMonth==10){
			index=0;

		}
		else if(currentYear==2017&&currentMonth==11){
				index=0;

		}
		else{

					index=0;
		}

		displayTheCalenderMonth();
		prev.setOnClickListener(new PrevClickListener());
		next.setOnClickListener(new NextClickListener());
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	   // Shows the drawable of the selected month in the zoomable web view
	   private void displayTheCalenderMonth() {
		      String html="";
			    
				html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=-5, maximum-scale=3\"></head><body><center>" +
					       "<img src=\"file:///android_res/drawable/"+cal_months[index]+"\"/>"+
					       "</center></body></html>" ;
					        System.out.println(html);
					    web.getSettings().setJavaScriptEnabled(true);
					    web.getSettings().setSupportZoom(true);		     
					    web.getSettings().setBuiltInZoomControls(true); 
					    web.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
					    web.getSettings().setLoadWithOverviewMode(true);
					    web.getSettings().setUseWideViewPort(true);
					    web.setPadding(0, 0, 0, 0);

					    web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

					    web.loadDataWithBaseURL(null,html, "text/html", "UTF-8", "");

  }


		@Override
		public void onBackPressed() {
			super.onBackPressed();
			// super.onBackPressed finishes this activity, and the main activity is then started
			// explicitly. The ad is shown only if it is already loaded; otherwise the user just
			// returns to the main screen.
			Intent back = new Intent(this, OS_DE_MainActivity.class);
			startActivity(back);
				if(entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();
				}
		}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	class NextClickListener implements View.OnClickListener {
		public void onClick(View v) {

			// Next moves to a later entry in cal_months, clamped at 14, the last one.
			index++;
			pageCount++;
			// While firstTimeDisplay keeps the value 1 from its declaration, pageCount goes back
			// to 0 after every click.
			if (pageCount == 3 || firstTimeDisplay==1) {
				pageCount = 0;

			}

			// For example, a click at index 14 makes it 15, which is clamped back to 14, so the
			// last month is simply shown again.
			if (index > 14) {
				index = 14;

			}
			displayTheCalenderMonth();
		}
	}

	class PrevClickListener implements View.OnClickListener {
		public void onClick(View v) {

			// Prev moves to an earlier entry in cal_months, clamped at 0.
			index--;
			pageCount++;
			if (pageCount == 3 || firstTimeDisplay==1) {
				pageCount = 0;

			}

			// For example, a click at index 0 makes it -1, which is clamped back to 0, so the
			// first month is shown again.
			if (index < 0) {
				index = 0;

			}
			displayTheCalenderMonth();
		}
	}
}
