/*
 * Sets the layout first, then wires the open button to start the viewer with an intent that
 * carries no extras.
 */
package oscar.desant.nepali.calendar2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: its one button opens the month viewer, OS_DE_FullImage.
 */
public class OS_DE_MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before findViewById, or the lookup below finds no button.
		setContentView(R.layout.os_de_activity_main);
		findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(OS_DE_MainActivity.this, OS_DE_FullImage.class));
			}
		});
	}
}
