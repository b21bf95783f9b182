package com.telsaza.qasulib;

/**
 * A card known by its id and the resource id of its name.
 */
public class Card
{
	/**
	 * Both ids are fixed at construction; subclasses read them directly.
	 */
	protected final int m_id;
	protected final int m_nomId;
	
	public Card( int argId, int argNomId )
	{
		m_id = argId;
		m_nomId = argNomId;
	}
}
