/*
 * Builds the start screen with one checkbox per extension of the parent eThunderstone activity,
 * restoring the ticks from private preferences in onCreate and saving them in onStop. The draw
 * button merges the packs of every ticked extension, empties the parent's current game, and draws
 * into it using the parent's per-pack counts. It then appends one disease card: the special one
 * when the diseases box is ticked or a drawn card requires it.
 */
package com.elravik.eThunderstone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

/*
 * AccueilActivity
 * ---------------
 * 
 * C'est l'activité qui permet de :
 * - afficher la liste des extensions installées
 * - choisir les extensions
 * - Piocher une nouvelle configuration à partir des extensions cochées
 */
public class AccueilActivity extends Activity
{	
	/**
	 * Preferences file name; onCreate and onStop must use the same one for the selection to
	 * persist between runs.
	 */
	public static final String PREFS_NAME = "eThunderstonePrefsFile";

	private eThunderstone ethunderstone;
	private CheckBox[] checkboxExtensions;
	private boolean[] tabCheckedExtensions;
		
	@Override
    public void onCreate( Bundle savedInstanceState )
	{
        super.onCreate( savedInstanceState );
        setContentView( R.layout.accueil );
        
        LinearLayout la = (LinearLayout) findViewById( R.id.accueil_layout );
        
        // The cast requires the hosting parent activity to be an eThunderstone; otherwise it
        // throws ClassCastException.
        ethunderstone = (eThunderstone) getParent();
        
        int nbExtensions = ethunderstone.getNbExtension();
        checkboxExtensions = new CheckBox[ nbExtensions ];
        
        // Ajout des cases à cocher pour les extensions
        for( int iCb = nbExtensions; iCb != 0; --iCb )
        {
        	// Checkboxes are built from last to first and each is inserted at child index 2, so
        	// earlier extensions push later ones down: with three extensions the layout ends up 0,
        	// 1, 2 from index 2 onward, below the layout's first two children.
        	checkboxExtensions[ iCb-1 ] = new CheckBox( this );
            CheckBox cb = checkboxExtensions[ iCb-1 ];
            cb.setText( ethunderstone.getExtension( iCb-1 ).getNom() );
            cb.setCompoundDrawablesWithIntrinsicBounds( ethunderstone.getExtension( iCb-1 ).getImageId(), 0, 0, 0 );
            cb.setCompoundDrawablePadding( 10 );
            la.addView( cb, 2 );
        }
        
        tabCheckedExtensions = new boolean[ nbExtensions ];
        
        // Restauration de la sélection des extensions
        SharedPreferences prefs = getSharedPreferences( PREFS_NAME, MODE_PRIVATE );
        for( int iExt = 0; iExt < nbExtensions; iExt++ )
        {
        	// Keys are per position, e.g. is_ext0_checked for the first extension; a missing key
        	// reads as unticked.
        	tabCheckedExtensions[ iExt ] = prefs.getBoolean( "is_ext" + iExt + "_checked", false );
        	checkboxExtensions[ iExt ].setChecked( tabCheckedExtensions[ iExt ] );
        }
	}
	
	@Override
	protected void onStop(){
	   super.onStop();

	   // We need an Editor object to make preference changes.
	   SharedPreferences prefs = getSharedPreferences( PREFS_NAME, MODE_PRIVATE );
	   SharedPreferences.Editor editor = prefs.edit();
	   
	   int nbExtensions = ethunderstone.getNbExtension();
	   for( int iExt = 0; iExt < nbExtensions; iExt++ )
	   {
		   tabCheckedExtensions[ iExt ] = checkboxExtensions[ iExt ].isChecked();
		   editor.putBoolean( "is_ext" + iExt + "_checked", tabCheckedExtensions[ iExt ] );
	   }

	   // Commit the edits!
	   editor.commit();
	}
	
	public void onClickButtonPiocher( View view )
	{		
		int nbExtensions = ethunderstone.getNbExtension();
		// Starts with seven empty packs, so addExtension only accumulates the packs of ticked
		// extensions.
		Extension extensionsChoisies = new Extension();
		Extension ext = null;
		
		// Concaténation des paquets des extensions choisies
		for( int iCb = 0; iCb < nbExtensions; ++iCb )
		{
            CheckBox cb = checkboxExtensions[ iCb ];
            if( cb.isChecked() )
            {
            	ext = ethunderstone.getExtension( iCb );
            	extensionsChoisies.addExtension( ext );                	
            }
		}
		
		// ext stays null only when no box is ticked, which shows the error toast instead of
		// drawing.
		if( ext != null )
		{
			Extension jeuCourant = ethunderstone.getJeuCourant();
			boolean useMaladieSpecial = false;

			CheckBox cb = (CheckBox) findViewById( R.id.accueil_checkbox_maladies );
			useMaladieSpecial |= cb.isChecked();

			// Vidange des anciens paquets
			jeuCourant.clearAllPaquets();            
            
			// Piochage dans les paquets choisis
			useMaladieSpecial |= jeuCourant.piocher( extensionsChoisies, ethunderstone.getTabNbCartes() );
			
			// Ajout de la bonne maladie
			Paquet paquetMaladie = new Paquet();
			
			if( !useMaladieSpecial )
				paquetMaladie.addCarte( new Carte( 0, R.string.maladie_normal, R.drawable.maladie_normal ) );
			else
				paquetMaladie.addCarte( new Carte( 0, R.string.maladie_special, R.drawable.maladie_special ) );
			
			// Exactly one disease card is appended, always to the Thunderstone pack, after the
			// draw so it never takes part in the random pick.
			jeuCourant.addPaquetToPaquet( paquetMaladie, Extension.INDEX_THUNDERSTONE );
            
            Toast.makeText( getApplicationContext(), getResources().getString( R.string.text_pioche_terminee ), Toast.LENGTH_SHORT ).show();
		}
		else
		{
			Toast.makeText( getApplicationContext(), getResources().getString( R.string.text_pioche_erreur ), Toast.LENGTH_SHORT ).show();
		}
	}
}
