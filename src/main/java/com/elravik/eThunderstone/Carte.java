package com.elravik.eThunderstone;

/**
 * Each is* test checks one bit of flag; one card can have several bits set, and Paquet.piocher
 * acts on every bit that is set.
 */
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
		return ( flag & 0x0100 ) != 0;
	}

	public boolean isGardien()
	{
		return ( flag & 0x0020 ) != 0;
	}
	
	public boolean isSetting()
	{
		return ( flag & 0x0800 ) != 0;
	}
	
	public boolean isDeuxFoisPire()
	{
		return ( flag & 0x0200 ) != 0;
	}
	
	public boolean isTresor()
	{
		return ( flag & 0x0040 ) != 0;
	}
	
	public boolean isPiege()
	{
		return ( flag & 0x0080 ) != 0;
	}
	
	public boolean requiertMaladieSpecial()
	{
		return ( flag & 0x0400 ) != 0;
	}
}
