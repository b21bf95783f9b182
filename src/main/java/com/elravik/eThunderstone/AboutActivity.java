package com.elravik.eThunderstone;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/*
 * AboutActivity
 * -------------
 * 
 * C'est l'activité qui permet de :
 * - afficher le nom, la version et l'auteur de l'application
 */
public class AboutActivity extends Activity
{
	@Override
    public void onCreate( Bundle savedInstanceState )
	{
        super.onCreate( savedInstanceState );
        // The layout must be set before findViewById, which returns null until the view exists.
        setContentView( R.layout.about );
        
        TextView version = (TextView) findViewById( R.id.textview_about_version );
        version.setText( "Version " + getResources().getInteger( R.integer.version ) );
	}
}
