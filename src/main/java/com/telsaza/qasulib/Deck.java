/*
 * ArrayList of Card used as a deck whose index 0 is the top and whose last index is the bottom.
 * Reveal methods read a card and pick methods remove it; both return null instead of throwing when
 * the index is at or past the end.
 */
package com.telsaza.qasulib;

import java.util.ArrayList;
import java.util.Random;

public class Deck extends ArrayList<Card>
{
	private static final long serialVersionUID = -220992052394055470L;
	
	public Deck()
	{
		super();
	}
	
	public Deck(int size)
	{
		super(size);
	}
	
	public Deck(Card... argCards)
	{
		// putUnder appends, so the first argument ends on top.
		addAll(argCards);
	}
	
	private void addAll(Card... argCards)
	{
		for(Card card : argCards)
		{
			putUnder(card);
		}
	}
	
	public void add(Deck argDeck)
	{
		addAll(argDeck);
	}
	
	public void shuffle()
	{
		Random randomizer = new Random();
		// Performs ten moves per card, each removing a random card and reinserting it at any of
		// the n positions left after removal; five cards give 50 moves and an empty deck none.
		for(int iCard = 0; iCard < size() * 10; iCard++)
		{
			int random = randomizer.nextInt(size());
			Card card = pickIn(random);
			random = randomizer.nextInt(size() + 1);
			putIn(card, random);
		}
	}
	
	public Card revealTop()
	{
		Card card = null;
		if(size() > 0)
			card = revealIn(0);
		return card;
	}
	
	public Card revealBottom()
	{
		Card card = null;
		if(size() > 0)
			card = revealIn(size() - 1);
		return card;
	}
	
	public Card revealIn(int argIndex)
	{
		Card card = null;
		if(argIndex < size())
			card = get(argIndex);
		return card;
	}
	
	public Card pickTop()
	{
		Card card = null;
		if(size() > 0)
			card = pickIn(0);
		return card;
	}
	
	public Card pickBottom()
	{
		Card card = null;
		if(size() > 0)
			card = pickIn(size() - 1);
		return card;
	}
	
	public Card pickIn(int argIndex)
	{
		Card card = null;
		if(argIndex < size())
			card = remove(argIndex);
		return card;
	}
	
	public void putOver(Card argCard)
	{
		putIn(argCard, 0);
	}
	
	public void putUnder(Card argCard)
	{
		putIn(argCard, size());
	}
	
	public void putIn(Card argCard, int argIndex)
	{
		add(argIndex, argCard);
	}
}
