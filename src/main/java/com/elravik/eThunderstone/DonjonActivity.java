/*
 * Shows the current game's Donjon pack as an image grid, rebuilding adapter and click listener in
 * each onResume so a new draw from the start screen shows up when this screen returns.
 */
package com.elravik.eThunderstone;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

/*
 * DonjonActivity
 * --------------
 * 
 * C'est l'activité qui permet de :
 * - afficher les cartes Donjon
 */
public class DonjonActivity extends Activity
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
        Extension jeuCourant = et.getJeuCourant();
        
        GridView gridview = (GridView) findViewById( R.id.gridview_item );
        
        DisplayMetrics metrics =  new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics( metrics );
        
        ImageAdapter imgAdapt = new ImageAdapter( this, jeuCourant.getPaquet( Extension.INDEX_DONJON ), metrics.densityDpi );
        gridview.setAdapter( imgAdapt );
        
        // The listener receives the same Paquet as the adapter, so a tapped grid position indexes
        // the card shown there.
        gridview.setOnItemClickListener( new GridListener( this, jeuCourant.getPaquet( Extension.INDEX_DONJON ) ) );
	}	
}
