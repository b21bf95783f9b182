/*
 * Groups seven card packs addressed by the INDEX_ constants and serves both as an extension
 * definition and as the merged selection or current game built from several of them. Packs are
 * appended to one another by index, and piocher fills this object's packs by drawing from another
 * Extension's packs.
 */
package com.elravik.eThunderstone;

public class Extension
{
	public static final int INDEX_VILLAGE      = 0;
	public static final int INDEX_HEROS        = 1;
	public static final int INDEX_DONJON       = 2;
	public static final int INDEX_THUNDERSTONE = 3;
	public static final int INDEX_SPECIAL      = 4;
	public static final int INDEX_GARDIEN      = 5;
	public static final int INDEX_SETTING      = 6;
	
	/**
	 * Equals 7; every pack loop and every array given to addPaquetsToPaquets relies on this count.
	 */
	public static final int NB_PAQUETS         = INDEX_SETTING + 1;

	private String nom;
	private int imageId;
	private Paquet paquets[];
	
	public Extension()
	{
		nom = "";
		imageId = 0;
		
		paquets = new Paquet[ NB_PAQUETS ];
		for( int iPaquet = 0; iPaquet < NB_PAQUETS; ++iPaquet )
		{
			paquets[ iPaquet ] = new Paquet();
		}
	}
	
	/**
	 * Name and image are not copied; each pack gets a new list holding the same Carte objects, so
	 * draws that remove cards from the copy leave argExt intact.
	 */
	public Extension( Extension argExt )
	{
		nom = "";
		imageId = 0;
		
		paquets = new Paquet[ NB_PAQUETS ];
		for( int iPaquet = 0; iPaquet < NB_PAQUETS; ++iPaquet )
		{
			paquets[ iPaquet ] = new Paquet( argExt.getPaquet( iPaquet ) );
		}
	}
	
	public Extension( String argNom, int argImageId,
			Carte[] argPaquetVillage,
			Carte[] argPaquetHeros,
			Carte[] argPaquetDonjon,
			Carte[] argPaquetThunderstone,
			Carte[] argPaquetSpecial,
			Carte[] argPaquetGardien,
			Carte[] argPaquetSetting )
	{
		nom = argNom;
		imageId = argImageId;
		
		paquets = new Paquet[ NB_PAQUETS ];
		paquets[ INDEX_VILLAGE      ] = new Paquet( argPaquetVillage );
		paquets[ INDEX_HEROS        ] = new Paquet( argPaquetHeros );
		paquets[ INDEX_DONJON       ] = new Paquet( argPaquetDonjon );
		paquets[ INDEX_THUNDERSTONE ] = new Paquet( argPaquetThunderstone );
		paquets[ INDEX_SPECIAL      ] = new Paquet( argPaquetSpecial );
		paquets[ INDEX_GARDIEN      ] = new Paquet( argPaquetGardien );
		paquets[ INDEX_SETTING      ] = new Paquet( argPaquetSetting );
	}
	
	public String getNom()
	{
		return nom;
	}
	
	public int getImageId()
	{
		return imageId;
	}
	
	/**
	 * Returns the internal array, so changes to its packs change this extension.
	 */
	public Paquet[] getPaquets()
	{
		return paquets;
	}
	
	public void addPaquetsToPaquets( Paquet[] argPaquets )
	{
		for( int iPaquet = 0; iPaquet < NB_PAQUETS; ++iPaquet )
		{
			paquets[ iPaquet ].addPaquet( argPaquets[ iPaquet ] );
		}
	}
	
	public Paquet getPaquet( int argIndex )
	{
		return paquets[ argIndex ];
	}

	public void addPaquetToPaquet( Paquet argPaquet, int argIndex )
	{
		paquets[ argIndex ].addPaquet( argPaquet );
	}
	
	public void addExtension( Extension argExtension )
	{
		addPaquetsToPaquets( argExtension.getPaquets() );
	}

	public void clearPaquet( int argIndex )
	{
		paquets[ argIndex ].clear();
	}
	
	public void clearAllPaquets()
	{
		for( int iPaquet = 0; iPaquet < NB_PAQUETS; iPaquet++ )
		{
			clearPaquet( iPaquet );
		}
	}
	
	public boolean piocher( Extension argExt, int[] argTabNbCartes )
	{
		boolean useMaladieSpecial = false;
		// argTabNbCartes[i] is the number of cards to draw into pack i; piocherSansSupprimer
		// copies argExt for each pack, so no pack's draw removes cards another sees. E.g. counts
		// {8, 4} draw 8 cards into the village pack and 4 into the heroes pack.
		for( int iPaquet = 0; iPaquet < argTabNbCartes.length; ++iPaquet )
		{
			Paquet paquetCourant = paquets[ iPaquet ];
			useMaladieSpecial |= paquetCourant.piocherSansSupprimer( argExt, iPaquet, argTabNbCartes[ iPaquet ] );
		}
		return useMaladieSpecial;
	}
}
