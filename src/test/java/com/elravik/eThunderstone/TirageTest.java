/*
 * Tests of the donjon draw and of Extension.piocher that build small sets out of cards which
 * differ only by their flags. piocherDonjon draws from a donjon pack and leaves the set as it was,
 * so the same set can be drawn from on every loop. The assertions cover how special, guardian,
 * setting and double-worse cards are handled, how a short pack behaves, and which results piocher
 * reports.
 */
package com.elravik.eThunderstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The draw is random, so the rules on special cards are checked over many draws: every draw must
 * follow them, and each case must come up at least once.
 */
public class TirageTest
{
	/**
	 * With 300 draws, each random case is expected to come up at least once.
	 */
	private static final int NB_TIRAGES = 300;
	
	private static Carte carte( int argFlag )
	{
		// Only the flag is set, yet each call still makes a distinct object, so two cards with the
		// same flag are told apart by identity.
		return new Carte( argFlag, 0, 0 );
	}
	
	private static Extension donjon( Carte[] argDonjon, Carte[] argSpecial, Carte[] argGardien, Carte[] argSetting )
	{
		// Only the donjon, special, guardian and setting packs are filled, and the village, hero
		// and thunderstone packs stay empty.
		return new Extension( "", 0, new Carte[0], new Carte[0], argDonjon, new Carte[0], argSpecial, argGardien, argSetting );
	}
	
	private static List<Carte> piocherDonjon( Extension argExt )
	{
		Paquet paquet = new Paquet();
		// Asks for one donjon card. Special cards met on the way are replaced by picks from the
		// special pack, so the list can be longer than one and ends with the monster.
		paquet.piocherSansSupprimer( argExt, Extension.INDEX_DONJON, 1 );
		return paquet.getCartes();
	}
	
	@Test
	public void specialCardsAreReplacedByPicksFromTheSpecialPack()
	{
		Carte monstre = carte( eThunderstone.FLAG_MONSTRE );
		Carte gardien = carte( eThunderstone.FLAG_GARDIEN );
		Carte tresor = carte( eThunderstone.FLAG_TRESOR );
		Carte piege = carte( eThunderstone.FLAG_PIEGE );
		// A guardian-flagged card in the special pack is swapped for the guardian pack's card. The
		// double-worse card draws two more picks and never appears itself.
		Extension ext = donjon( new Carte[]{ carte( eThunderstone.FLAG_SPECIAL ), monstre },
				new Carte[]{ carte( eThunderstone.FLAG_GARDIEN ), carte( eThunderstone.FLAG_DEUX_FOIS_PIRE ), tresor, piege },
				new Carte[]{ gardien }, new Carte[0] );
		
		Set<Carte> vues = new HashSet<Carte>();
		boolean deuxFoisPireVu = false;
		for( int iTirage = 0; iTirage < NB_TIRAGES; iTirage++ )
		{
			List<Carte> cartes = piocherDonjon( ext );
			// The monster ends the draw; before it stand the picks that replaced the special card.
			assertEquals( monstre, cartes.get( cartes.size() - 1 ) );
			List<Carte> picks = cartes.subList( 0, cartes.size() - 1 );
			assertTrue( Arrays.asList( gardien, tresor, piege ).containsAll( picks ) );
			// The picks in one draw never repeat a card.
			assertEquals( picks.size(), new HashSet<Carte>( picks ).size() );
			vues.addAll( picks );
			// Two picks in one draw can only come from the double-worse card.
			deuxFoisPireVu |= picks.size() == 2;
		}
		// Over all the draws, the guardian, the treasure and the trap each turn up at least once.
		assertEquals( new HashSet<Carte>( Arrays.asList( gardien, tresor, piege ) ), vues );
		assertTrue( deuxFoisPireVu );
		// The source donjon pack still holds its 2 cards after all 300 draws.
		assertEquals( 2, ext.getPaquet( Extension.INDEX_DONJON ).size() );
	}
	
	@Test
	public void onlyOneSettingCardIsKeptPerDraw()
	{
		Carte monstre = carte( eThunderstone.FLAG_MONSTRE );
		List<Carte> settings = Arrays.asList( carte( eThunderstone.FLAG_SETTING ), carte( eThunderstone.FLAG_SETTING ) );
		Extension ext = donjon( new Carte[]{ carte( eThunderstone.FLAG_SPECIAL ), carte( eThunderstone.FLAG_SPECIAL ), monstre },
				new Carte[]{ carte( eThunderstone.FLAG_SETTING ), carte( eThunderstone.FLAG_SETTING ), carte( eThunderstone.FLAG_TRESOR ) },
				new Carte[0], settings.toArray( new Carte[0] ) );
		
		boolean settingVu = false;
		for( int iTirage = 0; iTirage < NB_TIRAGES; iTirage++ )
		{
			List<Carte> cartes = new ArrayList<Carte>( piocherDonjon( ext ) );
			// retainAll keeps only the setting pack's own cards. The special pack's
			// setting-flagged cards are replaced by these cards and so are never kept themselves.
			cartes.retainAll( settings );
			assertTrue( cartes.size() <= 1 );
			settingVu |= cartes.size() == 1;
		}
		assertTrue( settingVu );
	}
	
	@Test
	public void aSpecialCardLeftWithNoSpecialPickIsDropped()
	{
		// The second special card gets a second setting pick, which is not kept, and then finds
		// the special pack empty.
		Carte monstre = carte( eThunderstone.FLAG_MONSTRE );
		Carte setting = carte( eThunderstone.FLAG_SETTING );
		Extension ext = donjon( new Carte[]{ carte( eThunderstone.FLAG_SPECIAL ), carte( eThunderstone.FLAG_SPECIAL ), monstre },
				new Carte[]{ carte( eThunderstone.FLAG_SETTING ), carte( eThunderstone.FLAG_SETTING ) },
				new Carte[0], new Carte[]{ setting } );
		
		for( int iTirage = 0; iTirage < NB_TIRAGES; iTirage++ )
		{
			List<Carte> cartes = piocherDonjon( ext );
			assertEquals( monstre, cartes.get( cartes.size() - 1 ) );
			// Anything before the monster can only be the single setting card, because the second
			// special card ends up with nothing.
			assertTrue( Arrays.asList( setting ).containsAll( cartes.subList( 0, cartes.size() - 1 ) ) );
		}
	}
	
	@Test
	public void extensionDrawReportsSpecialDiseaseAndKeepsTheInstalledSetWhole()
	{
		Carte heros = carte( eThunderstone.FLAG_HEROS | eThunderstone.FLAG_USE_MALADIE_SPECIAL );
		Extension installee = new Extension( "", 0,
				new Carte[]{ carte( eThunderstone.FLAG_VILLAGE ), carte( eThunderstone.FLAG_VILLAGE ), carte( eThunderstone.FLAG_VILLAGE ) },
				new Carte[]{ heros }, new Carte[]{ carte( eThunderstone.FLAG_MONSTRE ) },
				new Carte[0], new Carte[0], new Carte[0], new Carte[0] );
		Extension jeu = new Extension();
		
		// Two village cards, the hero that asks for the special disease, and more donjon cards
		// than the pack holds.
		assertTrue( jeu.piocher( installee, new int[]{ 2, 1, 2 } ) );
		assertEquals( 2, jeu.getPaquet( Extension.INDEX_VILLAGE ).size() );
		assertEquals( Arrays.asList( heros ), jeu.getPaquet( Extension.INDEX_HEROS ).getCartes() );
		// Two donjon cards are asked for from a one-card pack, and this gives none rather than
		// one.
		assertEquals( 0, jeu.getPaquet( Extension.INDEX_DONJON ).size() );
		// The installed set keeps all of its cards, 3, 1 and 1.
		int[] tailles = { 3, 1, 1 };
		for( int iPaquet = 0; iPaquet < tailles.length; iPaquet++ )
			assertEquals( tailles[ iPaquet ], installee.getPaquet( iPaquet ).size() );
		
		// A counts array that covers only the village pack makes piocher return false.
		assertFalse( new Extension().piocher( installee, new int[]{ 2 } ) );
	}
}
