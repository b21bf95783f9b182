/*
 * Displays the Heros pack of the parent's current game in a grid, recreating the adapter on every
 * onResume rather than in onCreate, so cards drawn after this screen was first built still appear.
 */
package com.elravik.eThunderstone;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

/*
 * HerosActivity
 * -------------
 * 
 * C'est l'activité qui permet de :
 * - afficher les cartes Héros
 */
public class HerosActivity extends Activity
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
        getWindowManager().getDefaultDisplay().getMetrics( metrics );
        
        // Screen density is read fresh on each resume and handed to the adapter along with the
        // pack.
        ImageAdapter imgAdapt = new ImageAdapter( this, jeuCourant.getPaquet( Extension.INDEX_HEROS ), metrics.densityDpi );
        gridview.setAdapter( imgAdapt );
        
        gridview.setOnItemClickListener( new GridListener( this, jeuCourant.getPaquet( Extension.INDEX_HEROS ) ) );
	}
}
