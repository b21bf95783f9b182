/*
 * Card subtype carrying an expansion id and a bitmask of type flags, with isOfType testing the
 * mask.
 */
package com.elravik.eThunderstone;

import com.telsaza.qasulib.Card;

public class TSCard extends Card
{
	/**
	 * Bits 0 to 3 are the four main categories; from 0x10 upward come the boss flag and the
	 * subcategories, one bit each up to 0x400000.
	 */
	static final int  FLAG_VILLAGE = 0x00000001;
	static final int    FLAG_HERO = 0x00000002;
	static final int FLAG_MONSTER = 0x00000004;
	static final int FLAG_SPECIAL = 0x00000008;
	
	static final int FLAG_BOSS = 0x00000010;
	static final int   FLAG_VILLAGE_WEAPON = 0x00000020;
	static final int   FLAG_VILLAGE_SPELL = 0x00000040;
	static final int   FLAG_VILLAGE_ITEM = 0x00000080;
	static final int   FLAG_VILLAGE_VILLAGER = 0x00000100;
	static final int   FLAG_HERO_CLERIC = 0x00000200;
	static final int   FLAG_HERO_FIGHTER = 0x00000400;
	static final int   FLAG_HERO_ARCHER = 0x00000800;
	static final int   FLAG_HERO_RANGER = 0x00001000;
	static final int   FLAG_HERO_THIEF = 0x00002000;
	static final int   FLAG_HERO_WIZARD = 0x00004000;
	static final int   FLAG_MONSTER_LEVEL_1 = 0x00008000;
	static final int   FLAG_MONSTER_LEVEL_2 = 0x00010000;
	static final int   FLAG_MONSTER_LEVEL_3 = 0x00020000;
	static final int   FLAG_SPECIAL_TREASURE = 0x00040000;
	static final int   FLAG_SPECIAL_TRAP = 0x00080000;
	static final int   FLAG_SPECIAL_GUARDIAN = 0x00100000;
	static final int   FLAG_BOSS_THUNDERSTONE = 0x00200000;
	static final int   FLAG_BOSS_THUNDERSTONE_BEARER = 0x00400000;
	
	protected final int m_expansionID;
	protected final int m_typeFlags;
	
	public TSCard( int argId, int argNomId, int argExpansionID, int argTypeFlags )
	{
		// Id and name id go to the Card constructor; only the expansion id and flags are kept
		// here.
		super( argId, argNomId );
		
		m_expansionID = argExpansionID;
		m_typeFlags = argTypeFlags;
	}
	
	public boolean isOfType( int argCardType )
	{
		// True when any requested bit is set, so an OR of flags asks "any of":
		// isOfType(FLAG_HERO_CLERIC | FLAG_HERO_WIZARD) holds for either.
		return ( m_typeFlags & argCardType ) != 0;
	}
}
