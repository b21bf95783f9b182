/*
 * Grid view of the current game's Thunderstone pack, which after a draw also holds the disease
 * card added by the start screen; the grid is rebuilt on every onResume.
 */
package com.elravik.eThunderstone;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

/*
 * ThunderstoneActivity
 * --------------------
 * 
 * C'est l'activité qui permet de :
 * - afficher les cartes Thunderstone
 */
public class ThunderstoneActivity extends Activity
{	
	@Override
    public void onCreate( Bundle savedInstanceState )
	{
        super.onCreate( savedInstanceState );
        setContentView( R.layout.gridview_item );
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// The cast holds only when this activity is embedded in an eThunderstone parent.
		eThunderstone et = (eThunderstone) getParent();       
        Extension jeuCourant = et.getJeuCourant();
        
        GridView gridview = (GridView) findViewById( R.id.gridview_item );
        
        DisplayMetrics metrics =  new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics( metrics );
        
        ImageAdapter imgAdapt = new ImageAdapter( this, jeuCourant.getPaquet( Extension.INDEX_THUNDERSTONE ), metrics.densityDpi );
        gridview.setAdapter( imgAdapt );
        
        // Adapter and listener get the same pack object, keeping grid positions and card indexes
        // aligned.
        gridview.setOnItemClickListener( new GridListener( this, jeuCourant.getPaquet( Extension.INDEX_THUNDERSTONE ) ) );
	}	
}
