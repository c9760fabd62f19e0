/*
 * Shows one of eighteen pages in a WebView, chosen by the integer extra "page". onCreate maps that
 * number to a window title, a toast text and a URL, which is either a bundled asset or a web
 * address, and then loads the URL. Links stay inside the same WebView. The Back key walks the
 * WebView's own history before it leaves the activity.
 */
package com.beltavex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Pagesclass extends Activity {

	/**
	 * Created in onCreate and read by onKeyDown, so key handling assumes onCreate has already run.
	 */
	WebView ezWebView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pages);
        
        // Both start empty and are filled only by the branch whose number matches. A page number
        // outside 0 to 17 matches no branch, leaves the title unchanged and keeps these initial
        // values.
        String s = "";
        String url = "";
 		
 		// The branches are separate ifs rather than else-ifs, but each tests a different constant,
 		// so at most one runs. Bundle.getInt returns 0 when the "page" key is absent, so a missing
 		// extra selects this Intro branch. The numbers must stay in step with the order of
 		// listItems in loading, which sends the list position as this value.
 		if (getIntent().getExtras().getInt("page") == 0) {
			setTitle("Intro");
			s = "Intro";  
			url = "file:///android_asset/intro.html";
		}
 		
 		// Example: tapping the second list entry sends position 1, so only this branch runs and
 		// the title becomes the ACT heading. The "Loading..." prefix in the toast is used only by
 		// branches that load a web address rather than a bundled asset.
 		if (getIntent().getExtras().getInt("page") == 1) {
			setTitle("Boost Your ACT Score!");
			s = "Loading...Boost Your ACT Score!";  
			url = "http://testprep.example/products/boostsoftware/";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 2) {
			setTitle("Boost Your SAT Score!");
			s = "Loading...Boost Your SAT Score!";  
			url = "http://testprep.example/products-sat/";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 3) {
			setTitle("Solve a quadratic equation");
			s = "Solve a quadratic equation";  
			url = "file:///android_asset/quardatic/quardatic.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 4) {
			setTitle("Pythagorean Theorem when the hypotenuse is missing");
			s = "Pythagorean Theorem when the hypotenuse is missing";  
			url = "file:///android_asset/Pythagorean1/Pythagorean1.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 5) {
			setTitle("Pythagorean Theorem when one of the smaller legs is missing");
			s = "Pythagorean Theorem when one of the smaller legs is missing";  
			url = "file:///android_asset/Pythagorean2/Pythagorean2.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 6) {
			setTitle("Diagonals in a polygon");
			s = "Diagonals in a polygon";  
			url = "file:///android_asset/Diagnols/diagnols.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 7) {
			setTitle("Distance formula");
			s = "Distance formula";  
			url = "file:///android_asset/distanceformula/distanceformula.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 8) {
			setTitle("Degrees in a polygon");
			s = "Degrees in a polygon";  
			url = "file:///android_asset/degrees/degrees.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 9) {
			setTitle("Find the slope when given two points");
			s = "Find the slope when given two points";  
			url = "file:///android_asset/slope/slope.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 10) {
			setTitle("Find the midpoint of a line when given two endpoints");
			s = "Find the midpoint of a line when given two endpoints";  
			url = "file:///android_asset/midpoint/midpoint.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 11) {
			setTitle("Find the endpoint when given a midpoint and the other endpoint");
			s = "Find the endpoint when given a midpoint and the other endpoint";  
			url = "file:///android_asset/endpoint/endpoint.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 12) {
			setTitle("Area of a circle");
			s = "Area of a circle";  
			url = "file:///android_asset/circle/circle.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 13) {
			setTitle("Circumference of a circle");
			s = "Circumference of a circle";  
			url = "file:///android_asset/circumference/circumference.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 14) {
			setTitle("Finding the equation of a line/slope of a line when given 2 points");
			s = "Finding the equation of a line/slope of a line when given 2 points";  
			url = "file:///android_asset/findingslope/findingslope.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 15) {
			setTitle("Finding the point where two lines intersect");
			s = "Finding the point where two lines intersect";  
			url = "file:///android_asset/findingpoint/findingpoint.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 16) {
			setTitle("Greatest common factor/ Least common multiple");
			s = "Greatest common factor/ Least common multiple";  
			url = "file:///android_asset/greatescommon/greatestcommon.html";
		}
 		
 		if (getIntent().getExtras().getInt("page") == 17) {
			setTitle("ACT Blog / Tips & Tricks");
			s = "Loading...ACT Blog / Tips & Tricks";  
			url = "http://testprep.example/blog/";
		}
 		
        // The toast text and the title are set separately in every branch, so changing a page's
        // name means editing both strings.
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
        
        // The WebView comes from the pages layout, so setContentView above must run first or this
        // lookup returns null.
        ezWebView= findViewById(R.id.ESwebview);
        // The client is installed before loadUrl, so links clicked on the first page are already
        // kept inside this view.
        ezWebView.setWebViewClient(new ezWebViewClient());
        // WebView leaves JavaScript off by default, so scripts in the loaded pages, local or
        // remote, run only because of this setting.
        ezWebView.getSettings().setJavaScriptEnabled(true);
        // Loads whichever url the matching branch chose.
        ezWebView.loadUrl(url);
    }
    
    /**
     * Keeps every followed link in this activity's WebView, so its back history grows with each
     * navigation, which onKeyDown relies on.
     */
    private class ezWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the target in the same view and returning true tells WebView the app handled
            // the navigation itself, so the link is not handed to another app such as a browser.
            view.loadUrl(url);
            return true;
        }
    }
    
    /**
     * Called for key presses sent to this activity. Only Back is intercepted, and only while the
     * WebView has earlier pages to return to.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ezWebView.canGoBack()) {
        	ezWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

}
