/*
 * Answers a tap on a card grid by opening a dialog titled with the card's name and showing its
 * image scaled to fit, closed by an OK button.
 */
package com.elravik.eThunderstone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

public class GridListener implements AdapterView.OnItemClickListener
{
	private Context mContext;
	private Paquet paquet;
	
	public GridListener( Context c, Paquet argPaquet )
	{
		mContext = c;
		paquet = argPaquet;
	}
	
	@Override
	public void onItemClick( AdapterView<?> parent, View v, int position, long id )
	{
		// position is used directly as an index into paquet, so the grid must list the pack's
		// cards in the same order.
		Carte carte = paquet.getCarte( position );
		                
        ImageView img = new ImageView( mContext );
        img.setImageResource( carte.getImageId() );
        img.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
        
        AlertDialog.Builder builder = new AlertDialog.Builder( mContext );
        // Title, view and button are set on the created AlertDialog, not on the builder.
        AlertDialog dialog = builder.create();
        
        dialog.setTitle( mContext.getString( carte.getNomId() ) );
        dialog.setView( img );
        dialog.setButton( DialogInterface.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener()
                {
                    public void onClick( DialogInterface dialog, int which )
                    {
                        dialog.dismiss();
                    }
                });
    
        dialog.show();
	}
}
