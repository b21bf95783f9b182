package com.elravik.eThunderstone;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows one image per card of argPaquet, in the pack's order, so a grid position is also the
 * card's index for GridListener.
 */
public class ImageAdapter extends BaseAdapter
{
	/** Size of a cell in dp; the pixel size follows the screen density. */
	private static final int TAILLE_CELLULE_DP = 100;
	
	private Context mContext;
	private Paquet paquet;
	private int tailleCellule;
	
	public ImageAdapter( Context c, Paquet argPaquet, int argDensityDpi )
	{
		mContext = c;
		paquet = argPaquet;
		// Cell side in pixels, multiplied before dividing so integer division loses less: at 480
		// dpi, 100 * 480 / 160 = 300 px.
		tailleCellule = TAILLE_CELLULE_DP * argDensityDpi / DisplayMetrics.DENSITY_DEFAULT;
	}
	
	@Override
	public int getCount()
	{
		return paquet.size();
	}
	
	@Override
	public Object getItem( int position )
	{
		return paquet.getCarte( position );
	}
	
	@Override
	public long getItemId( int position )
	{
		return position;
	}
	
	@Override
	public View getView( int position, View convertView, ViewGroup parent )
	{
		// Only views this adapter built come back as convertView, so the cast holds.
		ImageView imageView = (ImageView) convertView;
		// A recycled view already has its size and scale type; only its image changes per
		// position.
		if( imageView == null )
		{
			imageView = new ImageView( mContext );
			imageView.setLayoutParams( new GridView.LayoutParams( tailleCellule, tailleCellule ) );
			imageView.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		}
		imageView.setImageResource( paquet.getCarte( position ).getImageId() );
		return imageView;
	}
}
