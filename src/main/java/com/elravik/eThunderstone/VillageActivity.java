/*
 * Shows the Village pack of the current game as a grid of card images; because onResume rebuilds
 * the adapter each time, the grid follows the latest draw.
 */
package com.elravik.eThunderstone;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

/*
 * VillageActivity
 * ---------------
 * 
 * C'est l'activité pour afficher les cartes du village
 */
public class VillageActivity extends Activity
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
	    
	    eThunderstone et = (eThunderstone) getParent();       
        // getJeuCourant is read on each resume, so the pack shown is whatever the last draw left
        // there.
        Extension jeuCourant = et.getJeuCourant();
        
        GridView gridview = (GridView) findViewById( R.id.gridview_item );
        
        DisplayMetrics metrics =  new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics( metrics );
        
        ImageAdapter imgAdapt = new ImageAdapter( this, jeuCourant.getPaquet( Extension.INDEX_VILLAGE ), metrics.densityDpi );
        gridview.setAdapter( imgAdapt );
        
        // Tapping a card opens its enlarged image through GridListener.
        gridview.setOnItemClickListener( new GridListener( this, jeuCourant.getPaquet( Extension.INDEX_VILLAGE ) ) );
	}	
}
