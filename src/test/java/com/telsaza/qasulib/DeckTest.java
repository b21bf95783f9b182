/*
 * Tests of Deck, which compares equal to a plain List with index 0 as the top. put methods insert
 * cards, reveal methods return a card and leave it in place, and pick methods remove it. On an
 * empty deck or past the end they give null, add appends another deck under this one, and shuffle
 * keeps the same cards.
 */
package com.telsaza.qasulib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DeckTest
{
	/**
	 * The cards differ only by id, and their name resource is never read.
	 */
	private final Card a = new Card( 1, 0 );
	private final Card b = new Card( 2, 0 );
	private final Card c = new Card( 3, 0 );
	private final Card d = new Card( 4, 0 );
	
	@Test
	public void putsPlaceCardsFromTheTop()
	{
		Deck deck = new Deck( b );
		deck.putOver( a );
		deck.putUnder( d );
		// putIn counts from the top, so index 2 places c after a and b.
		deck.putIn( c, 2 );
		
		assertEquals( Arrays.asList( a, b, c, d ), deck );
	}
	
	@Test
	public void revealsKeepAndPicksRemove()
	{
		Deck deck = new Deck( a, b, c, d );
		
		assertSame( a, deck.revealTop() );
		assertSame( d, deck.revealBottom() );
		assertSame( b, deck.revealIn( 1 ) );
		assertEquals( 4, deck.size() );
		
		assertSame( a, deck.pickTop() );
		assertSame( d, deck.pickBottom() );
		// Once a and d are picked, b and c remain, so index 1 is c.
		assertSame( c, deck.pickIn( 1 ) );
		assertEquals( Arrays.asList( b ), deck );
	}
	
	@Test
	public void emptyDeckOrIndexPastTheEndGivesNull()
	{
		Deck deck = new Deck();
		
		assertNull( deck.revealTop() );
		assertNull( deck.revealBottom() );
		assertNull( deck.pickTop() );
		assertNull( deck.pickBottom() );
		deck.putUnder( a );
		// With one card, index 1 is past the end and gives null instead of throwing.
		assertNull( deck.revealIn( 1 ) );
		assertNull( deck.pickIn( 1 ) );
		assertEquals( 1, deck.size() );
	}
	
	@Test
	public void addAppendsAndShuffleKeepsTheCards()
	{
		Deck deck = new Deck( a, b );
		deck.add( new Deck( c, d ) );
		assertEquals( Arrays.asList( a, b, c, d ), deck );
		
		deck.shuffle();
		assertEquals( 4, deck.size() );
		assertEquals( new HashSet<Card>( Arrays.asList( a, b, c, d ) ), new HashSet<Card>( deck ) );
		// Shuffling an empty deck must not throw.
		new Deck().shuffle();
	}
}
