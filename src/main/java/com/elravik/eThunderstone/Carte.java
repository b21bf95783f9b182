/*
 * Immutable card: a bitmask of type flags plus string and drawable resource ids, with one
 * predicate per flag.
 */
package com.elravik.eThunderstone;

public class Carte
{
	private int flag;
	private int nomId;
	private int imageId;
		
	public Carte( int argFlag, int argNomId, int argImageId )
	{
		flag = argFlag;
		nomId = argNomId;
		imageId = argImageId;
	}
	
	public int getNomId()
	{
		return nomId;
	}
		
	public int getImageId()
	{
		return imageId;
	}
	
	public boolean isSpecial()
	{
		// Each predicate is true when any bit of the matching eThunderstone flag is set in the
		// mask, so one card can carry several flags at once.
		return ( flag & eThunderstone.FLAG_SPECIAL ) != 0;
	}

	public boolean isGardien()
	{
		return ( flag & eThunderstone.FLAG_GARDIEN ) != 0;
	}
	
	public boolean isSetting()
	{
		return ( flag & eThunderstone.FLAG_SETTING ) != 0;
	}
	
	public boolean isDeuxFoisPire()
	{
		return ( flag & eThunderstone.FLAG_DEUX_FOIS_PIRE ) != 0;
	}
	
	public boolean isTresor()
	{
		return ( flag & eThunderstone.FLAG_TRESOR ) != 0;
	}
	
	public boolean isPiege()
	{
		return ( flag & eThunderstone.FLAG_PIEGE ) != 0;
	}
	
	public boolean requiertMaladieSpecial()
	{
		return ( flag & eThunderstone.FLAG_USE_MALADIE_SPECIAL ) != 0;
	}
}
