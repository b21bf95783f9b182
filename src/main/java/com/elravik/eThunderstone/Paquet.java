/*
 * Ordered, growable list of Carte objects. piocher moves a random selection of cards from one pack
 * of an Extension into this pack, resolving each special card drawn by pulling from that
 * Extension's Special pack and, for guardian or setting specials, from its Gardien or Setting
 * packs.
 */
package com.elravik.eThunderstone;

import java.util.ArrayList;
import java.util.Random;

public class Paquet
{
	private ArrayList<Carte> cartes;
	
	public Paquet()
	{
		cartes = new ArrayList<Carte>();
	}
	
	public Paquet( int argSize )
	{
		cartes = new ArrayList<Carte>( argSize );
	}
	
	public Paquet( Carte[] argCartes )
	{
		this( argCartes.length );
		addCartes( argCartes );
	}
	
	public Paquet( Paquet argPaquet )
	{
		this( argPaquet.getCartes().size() );
		addPaquet( argPaquet );
	}
	
	public int size()
	{
		return cartes.size();
	}
	
	public ArrayList<Carte> getCartes()
	{
		return cartes;
	}
	
	public void addPaquet( Paquet argPaquet )
	{
		cartes.addAll( argPaquet.getCartes() );
	}
	
	public void addCartes( Carte[] argCartes )
	{
		for( int i = 0; i < argCartes.length; ++i )
		{
			addCarte( argCartes[ i ] );
		}
	}
	
	public void addCarte( Carte argCarte )
	{
		cartes.add( argCarte );
	}
	
	public Carte getCarte( int argIndex )
	{
		return cartes.get( argIndex );
	}
	
	public void clear()
	{
		cartes.clear();
	}
	
	private void removeCarte( int argICarte )
	{
		cartes.remove( argICarte );
	}

	public boolean piocherSansSupprimer( Extension argExt, int argIPaquet, int argNbCartesAPiocher )
	{
		// Drawing removes cards from the source, so working on a copy keeps argExt's packs whole
		// for later draws.
		Extension extCopiee = new Extension( argExt );
		return piocher( extCopiee, argIPaquet, argNbCartesAPiocher );
	}
	
	public boolean piocher( Extension argExt, int argIPaquet, int argNbCartesAPiocher )
	{
		boolean useMaladieSpecial = false;
		Paquet pioche = argExt.getPaquet( argIPaquet );
		
		Extension extSpecial = new Extension();
		Extension extGardien = new Extension();
		Extension extSetting = new Extension();
		
		// Each helper holds its own list of argExt's special, guardian or setting cards, so the
		// recursive draws below remove from these lists only.
		extSpecial.addPaquetToPaquet( argExt.getPaquet( Extension.INDEX_SPECIAL ), Extension.INDEX_SPECIAL );
		extGardien.addPaquetToPaquet( argExt.getPaquet( Extension.INDEX_GARDIEN ), Extension.INDEX_GARDIEN );
		extSetting.addPaquetToPaquet( argExt.getPaquet( Extension.INDEX_SETTING ), Extension.INDEX_SETTING );
		
		// When the pioche has fewer non-special cards than asked for, nothing is drawn and false is
		// returned.
		int nbCartesNonSpeciales = 0;
		for( int i = 0; i < pioche.size(); ++i )
		{
			if( !pioche.getCarte( i ).isSpecial() )
				nbCartesNonSpeciales++;
		}
		if( nbCartesNonSpeciales >= argNbCartesAPiocher )
		{
			Random randomizer = new Random();
			
			boolean isSettingPresent = false;
			
			int nbCartesPiochees = 0;
			while( nbCartesPiochees < argNbCartesAPiocher )
			{
				// The index covers the whole pick, special cards included; every pass removes the
				// drawn card and enough non-special cards were checked to exist, so the loop ends.
				int randIndex = randomizer.nextInt( pioche.size() );
				Carte cartePiochee = pioche.getCarte( randIndex );
				
				if( cartePiochee.requiertMaladieSpecial() )
					useMaladieSpecial = true;
				
				if( cartePiochee.isSpecial() )
				{
					// Number of special outcomes still owed; a deux-fois-pire card nets +1, so
					// starting from 1 it leaves 2 to resolve.
					int nbSpecialAPiocher = 1;
					while( nbSpecialAPiocher != 0 )
					{
						Paquet paquetSpecial = new Paquet();
						useMaladieSpecial |= paquetSpecial.piocher( extSpecial, Extension.INDEX_SPECIAL, 1 );
						// Once the Special pack is used up, the special card is dropped.
						if( paquetSpecial.size() == 0 )
							break;
						
						Carte carteSpecial = paquetSpecial.getCarte( 0 );
						if( carteSpecial.isGardien() )
						{
							Paquet paquetGardien = new Paquet();
							useMaladieSpecial |= paquetGardien.piocher( extGardien, Extension.INDEX_GARDIEN, 1 );
							Carte carteGardien = paquetGardien.getCarte( 0 );
							cartes.add( carteGardien );
							nbSpecialAPiocher--;
						}
						if( carteSpecial.isSetting() )
						{
							// Only one setting is added per call; a second setting special adds
							// nothing and the loop draws another special.
							if( !isSettingPresent )
							{
								isSettingPresent = true;
								Paquet paquetSetting = new Paquet();
								useMaladieSpecial |= paquetSetting.piocher( extSetting, Extension.INDEX_SETTING, 1 );
								Carte carteSetting = paquetSetting.getCarte( 0 );
								cartes.add( carteSetting );
								nbSpecialAPiocher--;								
							}
						}
						// Treasure and trap specials are themselves added to this pack.
						if( carteSpecial.isTresor() )
						{
							cartes.add( carteSpecial );
							nbSpecialAPiocher--;
						}
						if( carteSpecial.isPiege() )
						{
							cartes.add( carteSpecial );
							nbSpecialAPiocher--;
						}
						if( carteSpecial.isDeuxFoisPire() )
						{
							nbSpecialAPiocher--;
							nbSpecialAPiocher += 2;
						}
					}
				}
				else
				{
					cartes.add( cartePiochee );
					// Only non-special cards count toward argNbCartesAPiocher, so the pack can end
					// with more cards than asked: asking 3 and hitting one trap adds 4.
					nbCartesPiochees++;
				}
				// Both branches remove the drawn card, including a special that produced nothing.
				pioche.removeCarte( randIndex );
			}			
		}
		return useMaladieSpecial;
	}
}
