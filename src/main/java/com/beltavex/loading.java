/*
 * Lists the page titles. When one is tapped, it starts Pagesclass with the tapped position as the
 * "page" extra, so that screen shows the matching content.
 */
package com.beltavex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class loading extends Activity {           

/**
 * Order matters: each entry's index is the page number Pagesclass tests for, so index 0 is the
 * Intro branch and index 17 the blog branch. Inserting or moving a title here without renumbering
 * Pagesclass opens the wrong page.
 */
String[] listItems = { "Intro",
		"Boost Your ACT Score!",
		"Boost Your SAT Score!",
		"Solve a quadratic equation", 
		"Pythagorean Theorem when the hypotenuse is missing", 
		"Pythagorean Theorem when one of the smaller legs is missing", 
		"Diagonals in a polygon", 
		"Distance formula", 
		"Degrees in a polygon",
		"Find the slope when given two points", 
		"Find the midpoint of a line when given two endpoints", 
		"Find the endpoint when given a midpoint and the other endpoint", 
		"Area of a circle", 
		"Circumference of a circle", 
		"Finding the equation of a line/slope of a line when given 2 points", 
		"Finding the point where two lines intersect", 
		"Greatest common factor/ Least common multiple", 
		"ACT Blog / Tips & Tricks",
		};

public void onCreate(Bundle savedInstanceState) {                 
      super.onCreate(savedInstanceState);                  
      setContentView(R.layout.listactivity);                                                                   
                   
      ListView IndexList = findViewById(R.id.indexlist);
      
      // Shows listItems one per row using a built-in single-line layout.
      ArrayAdapter<String> Alist =
    		  new ArrayAdapter<String>(                                                                         
                    this, android.R.layout.simple_dropdown_item_1line, listItems);                

    IndexList.setAdapter(Alist);

// One listener serves every row, and rows are told apart only by position.
AdapterView.OnItemClickListener myListener = new AdapterView.OnItemClickListener() {
    		
    		// position is the zero-based index into listItems; id is not used.
    		public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		    		
		Intent myIntent=new Intent(view.getContext(), Pagesclass.class);
    		
    		// the list position selects the page shown by Pagesclass
    		myIntent.putExtra("page", position);
    		
    		startActivity(myIntent);
    		
    	}
    };
    
    // Without this registration, taps on rows open nothing.
    IndexList.setOnItemClickListener(myListener);
    
}

    
}
