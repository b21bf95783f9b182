/*
 * Checks that TSCard.isOfType reads its argument as a bit mask and is true as soon as the mask and
 * the card's flags share any bit.
 */
package com.elravik.eThunderstone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TSCardTest
{
	@Test
	public void isOfTypeIsTrueWhenAnyBitOfTheMaskIsSet()
	{
		TSCard arme = new TSCard( 1, 0, 0, TSCard.FLAG_VILLAGE | TSCard.FLAG_VILLAGE_WEAPON );
		
		assertTrue( arme.isOfType( TSCard.FLAG_VILLAGE_WEAPON ) );
		// Passes only through FLAG_VILLAGE, because the card has no hero flag.
		assertTrue( arme.isOfType( TSCard.FLAG_HERO | TSCard.FLAG_VILLAGE ) );
		// Shares no bit with the card's flags, so the result is false.
		assertFalse( arme.isOfType( TSCard.FLAG_HERO | TSCard.FLAG_VILLAGE_SPELL ) );
	}
}
