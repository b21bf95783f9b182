/*
 * Builds a fixed catalogue of twelve card sets and an empty current set, then fills a tab host
 * with six tabs, each showing its own activity, and opens the first one. Each set is an Extension
 * holding seven Carte arrays, and each card carries bit flags. onCreate sets the layout and then
 * calls initialize, which must run before any getter, because the catalogue and the current set
 * are only assigned there. The getters hand out the live catalogue array, the shared current set
 * and the per-category card counts, so callers can read and change this activity's state through
 * them.
 */
package com.elravik.eThunderstone;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * initialize runs on every onCreate, so each new instance of this activity, such as one recreated
 * after a configuration change, starts with a freshly built catalogue and a new empty current set.
 */
public class eThunderstone extends TabActivity
{
	/*constantes*/
	public static final int INDEX_BASE = 0;
	/**
	 * These constants, starting with INDEX_BASE at 0, are positions in the catalogue. initialize
	 * builds the array in exactly this order and uses the same constant to pick each set's name
	 * from the text_extensions string array. So getExtension(INDEX_LDD) returns the set named by
	 * entry 2 of that array. Adding a set needs a new constant here, an entry at the same position
	 * in that string array, and an Extension at the same position in initialize.
	 */
	public static final int INDEX_LCDE = 1;
	/**
	 * Only the set at this index uses FLAG_USE_MALADIE_SPECIAL, on one hero card and two dungeon
	 * cards.
	 */
	public static final int INDEX_LDD = 2;
	/**
	 * The set at this index is the only one with two cards in its thunderstone array, and with
	 * seven entries it has the most cards in its seventh array.
	 */
	public static final int INDEX_DS = 3;
	/**
	 * The set at this index has a single flag-only FLAG_GARDIEN entry as its whole special array.
	 */
	public static final int INDEX_TS = 4;
	/**
	 * The set at this index has three named guardian cards, more than any other set, and, like
	 * indexes 6 to 11, uses the shared thunderstone drawable as its icon.
	 */
	public static final int INDEX_HOD = 5;
	/**
	 * Sets at indexes 6 to 11 each add exactly one card with its own text and image. Every other
	 * entry in them is either an empty array or a flag-only card built with 0 for both resource
	 * ids.
	 */
	public static final int INDEX_PCHARRULI = 6;
	public static final int INDEX_PCCLAN = 7;
	public static final int INDEX_PCDRAGONHUMANOID = 8;
	public static final int INDEX_PCSENTINEL = 9;
	public static final int INDEX_PCGUARDIANOFSTRENGTH = 10;
	/**
	 * This is the last set, so valid indexes run from 0 to 11 and getNbExtension returns 12 once
	 * initialize has run.
	 */
	public static final int INDEX_PCSTORMHOLD = 11;
	
	/*constantes flag*/
	public static final int FLAG_VILLAGE = 1;
	/**
	 * Card flags are distinct powers of two from 1 to 2048, so several can be ORed into one int
	 * and each tested on its own bit. For example, FLAG_MONSTRE | FLAG_USE_MALADIE_SPECIAL gives
	 * 16 + 1024 = 1040, the value used on two dungeon cards in initialize. A new flag must take
	 * the next free power, 4096, so that it does not share a bit with an existing flag.
	 */
	public static final int FLAG_HEROS = 2;
	public static final int FLAG_DONJON = 4;
	public static final int FLAG_THUNDERSTONE = 8;
	public static final int FLAG_MONSTRE = 16;
	/**
	 * FLAG_GARDIEN tags both flag-only entries in special arrays and named cards in guardian
	 * arrays, so a flag test alone does not separate them; in the data built here, only the
	 * flag-only entries have 0 as their resource ids.
	 */
	public static final int FLAG_GARDIEN = 32;
	public static final int FLAG_TRESOR = 64;
	public static final int FLAG_PIEGE = 128;
	/**
	 * In initialize this flag appears only on flag-only entries inside dungeon arrays: none in the
	 * base set, and one to three in each set that has any.
	 */
	public static final int FLAG_SPECIAL = 256;
	/**
	 * Used only on flag-only entries in the special arrays of the sets at INDEX_LCDE, INDEX_LDD
	 * and INDEX_DS.
	 */
	public static final int FLAG_DEUX_FOIS_PIRE = 512;
	/**
	 * Never used alone in initialize; it is ORed onto a category flag, so the card keeps its
	 * category bit as well, e.g. FLAG_HEROS | FLAG_USE_MALADIE_SPECIAL = 2 + 1024 = 1026.
	 */
	public static final int FLAG_USE_MALADIE_SPECIAL = 1024;
	/**
	 * Like FLAG_GARDIEN, this tags both flag-only entries in special arrays and named cards in the
	 * seventh array. The set at INDEX_DS has two such flag-only entries, while those at INDEX_HOD
	 * and INDEX_PCSTORMHOLD have one each.
	 */
	public static final int FLAG_SETTING = 2048;
	
	/*variable globale*/
	private int nbCartesVillage = 8;
	/**
	 * Per-category card counts, returned by getTabNbCartes in the order village, heroes, monsters,
	 * thunderstone. Nothing in this class writes them after construction, so they stay 8, 4, 3 and
	 * 1.
	 */
	private int nbCartesHeros = 4;
	private int nbCartesMonstre = 3;
	private int nbCartesThunderstone = 1;
	/**
	 * Null until initialize runs, then the twelve sets in INDEX_* order. The getters return this
	 * array itself, so a caller writing into it replaces a set for everyone using this activity.
	 */
	private Extension[] jeuComplet;
	/**
	 * Created empty with the no-argument constructor in initialize and handed out by reference. It
	 * is the single shared working set, and this class never reassigns it afterwards.
	 */
	private Extension jeuCourant; 
	
    /**
     * setContentView comes before initialize so that the tab host used there is the one from
     * R.layout.tab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first so the platform's own activity setup is done. savedInstanceState is only
        // passed on here and is not read by this class.
        super.onCreate(savedInstanceState);
        
        /* setting layout for onglet*/
        setContentView(R.layout.tab);
        
        /*initialisation*/
        initialize();
    }
    
    /**
     * Two phases run in a fixed order: first the catalogue and current set are assigned, then the
     * tabs are added, so the data exists before any tab activity can start. Each Extension gets a
     * name, an icon drawable id and seven Carte arrays in this order: village, heroes, dungeon,
     * thunderstone, special, guardian and setting cards. A set with no cards in a category passes
     * new Carte[0] rather than null, so every array can be walked by length. Each Carte takes
     * flags, a string id and a drawable id; for example, the base set has 19 village, 11 hero, 8
     * dungeon and 1 thunderstone cards.
     */
    private void initialize(){
    	/*creation des extensions*/
    	jeuComplet = new Extension[]{ //carte des extensions  
    			new Extension(
    					getResources().getStringArray( R.array.text_extensions )[ INDEX_BASE ],	/*nom de l'extension*/
    					R.drawable.base_icon,											/*logo */
    					new Carte[]{													/*carte village*/
    							new Carte( FLAG_VILLAGE, R.string.base_village_armedhast, R.drawable.base_village_armedhast),
    							new Carte( FLAG_VILLAGE, R.string.base_village_auramagique, R.drawable.base_village_auramagique),
    							new Carte( FLAG_VILLAGE, R.string.base_village_bannir, R.drawable.base_village_bannir),
    							new Carte( FLAG_VILLAGE, R.string.base_village_bonnesbaies, R.drawable.base_village_bonnesbaies),
    							new Carte( FLAG_VILLAGE, R.string.base_village_bouledefeu, R.drawable.base_village_bouledefeu),
    							new Carte( FLAG_VILLAGE, R.string.base_village_energiedesarcanes, R.drawable.base_village_energiedesarcanes),
    							new Carte( FLAG_VILLAGE, R.string.base_village_formateur, R.drawable.base_village_formateur),
    							new Carte( FLAG_VILLAGE, R.string.base_village_epeecourte, R.drawable.base_village_epeecourte),
    							new Carte( FLAG_VILLAGE, R.string.base_village_epeedefeu, R.drawable.base_village_epeedefeu),
    							new Carte( FLAG_VILLAGE, R.string.base_village_festin, R.drawable.base_village_festin),
    							new Carte( FLAG_VILLAGE, R.string.base_village_fureuraucombat, R.drawable.base_village_fureuraucombat),
    							new Carte( FLAG_VILLAGE, R.string.base_village_gardedelaville, R.drawable.base_village_gardedelaville),
    							new Carte( FLAG_VILLAGE, R.string.base_village_gemmedelumiere, R.drawable.base_village_gemmedelumiere),
    							new Carte( FLAG_VILLAGE, R.string.base_village_hachette, R.drawable.base_village_hachette),
    							new Carte( FLAG_VILLAGE, R.string.base_village_lance, R.drawable.base_village_lance),
    							new Carte( FLAG_VILLAGE, R.string.base_village_lanterne, R.drawable.base_village_lanterne),
    							new Carte( FLAG_VILLAGE, R.string.base_village_marteaudeguerre, R.drawable.base_village_marteaudeguerre),
    							new Carte( FLAG_VILLAGE, R.string.base_village_preteursurgages, R.drawable.base_village_preteursurgages),
    							new Carte( FLAG_VILLAGE, R.string.base_village_tavernier, R.drawable.base_village_tavernier)
    					},
    					new Carte[]{													/*carte heros*/
    							new Carte( FLAG_HEROS, R.string.base_heros_amazone, R.drawable.base_heros_amazone),
    							new Carte( FLAG_HEROS, R.string.base_heros_calice, R.drawable.base_heros_calice),
    							new Carte( FLAG_HEROS, R.string.base_heros_elfe, R.drawable.base_heros_elfe),
    							new Carte( FLAG_HEROS, R.string.base_heros_etranger, R.drawable.base_heros_etranger),
    							new Carte( FLAG_HEROS, R.string.base_heros_feayn, R.drawable.base_heros_feayn),
    							new Carte( FLAG_HEROS, R.string.base_heros_lamerouge, R.drawable.base_heros_lamerouge),
    							new Carte( FLAG_HEROS, R.string.base_heros_lorigg, R.drawable.base_heros_lorigg),
    							new Carte( FLAG_HEROS, R.string.base_heros_nain, R.drawable.base_heros_nain),
    							new Carte( FLAG_HEROS, R.string.base_heros_regian, R.drawable.base_heros_regian),
    							new Carte( FLAG_HEROS, R.string.base_heros_selurin, R.drawable.base_heros_selurin),
    							new Carte( FLAG_HEROS, R.string.base_heros_thyrian, R.drawable.base_heros_thyrian)
    					},
    					new Carte[]{													/*carte donjon*/
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_abyssal, R.drawable.base_donjon_abyssal ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_chevaliermaudithumanoide, R.drawable.base_donjon_chevaliermaudithumanoide ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_dragon, R.drawable.base_donjon_dragon ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_enchante, R.drawable.base_donjon_enchante ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_humanoide, R.drawable.base_donjon_humanoide ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_mortvivantesprit, R.drawable.base_donjon_mortvivantesprit ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_mortvivantmaudit, R.drawable.base_donjon_mortvivantmaudit ),
    							new Carte( FLAG_MONSTRE, R.string.base_donjon_visqueux, R.drawable.base_donjon_visqueux )
    					},
    					new Carte[]{
    							new Carte( FLAG_THUNDERSTONE, R.string.base_thunderstone_pierremystere,R.drawable.base_thunderstone_pierremystere )
    					},
    					new Carte[0],
    					new Carte[0],
    					new Carte[0]
    			),
    			
				new Extension( 
						getResources().getStringArray( R.array.text_extensions )[ INDEX_LCDE ],		/*nom de l'extension*/
						R.drawable.lcde_icon,												/*logo */
						new Carte[]{														/*carte village*/
								new Carte( FLAG_VILLAGE, R.string.lcde_village_ambroisie, R.drawable.lcde_village_ambroisie ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_amulettedepouvoir, R.drawable.lcde_village_amulettedepouvoir ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_arccourt, R.drawable.lcde_village_arccourt ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_bagarrealataverne, R.drawable.lcde_village_bagarrealataverne ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_batondemage, R.drawable.lcde_village_batondemage ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_claymore, R.drawable.lcde_village_claymore ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_elixirdevision, R.drawable.lcde_village_elixirdevision ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_forgeron, R.drawable.lcde_village_forgeron ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_lamedillusion, R.drawable.lcde_village_lamedillusion ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_massemaudite, R.drawable.lcde_village_massemaudite ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_mortrampante, R.drawable.lcde_village_mortrampante ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_percepteur, R.drawable.lcde_village_percepteur ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_projectilemagique, R.drawable.lcde_village_projectilemagique ),
								new Carte( FLAG_VILLAGE, R.string.lcde_village_sage, R.drawable.lcde_village_sage )
						},													
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.lcde_heros_aveugle, R.drawable.lcde_heros_aveugle ),
								new Carte( FLAG_HEROS, R.string.lcde_heros_basfonds, R.drawable.lcde_heros_basfonds ),
								new Carte( FLAG_HEROS, R.string.lcde_heros_diin, R.drawable.lcde_heros_diin ),
								new Carte( FLAG_HEROS, R.string.lcde_heros_divin, R.drawable.lcde_heros_divin ),
								new Carte( FLAG_HEROS, R.string.lcde_heros_gohlen, R.drawable.lcde_heros_gohlen ),
								new Carte( FLAG_HEROS, R.string.lcde_heros_runespawn, R.drawable.lcde_heros_runespawn ),
								new Carte( FLAG_HEROS, R.string.lcde_heros_toryn, R.drawable.lcde_heros_toryn )
						},
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_MONSTRE, R.string.lcde_donjon_elementairedouleur, R.drawable.lcde_donjon_elementairedouleur ),
								new Carte( FLAG_MONSTRE, R.string.lcde_donjon_elementairenature, R.drawable.lcde_donjon_elementairenature ),
								new Carte( FLAG_MONSTRE, R.string.lcde_donjon_golem, R.drawable.lcde_donjon_golem ),
								new Carte( FLAG_MONSTRE, R.string.lcde_donjon_horde, R.drawable.lcde_donjon_horde ),
								new Carte( FLAG_SPECIAL, 0, 0 ),
								new Carte( FLAG_SPECIAL, 0, 0 )
						},
						new Carte[]{														/*carte thunderstone*/
								new Carte( FLAG_THUNDERSTONE, R.string.lcde_thunderstone_pierredagonie, R.drawable.lcde_thunderstone_pierredagonie )
						},
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_GARDIEN, 0, 0 ),
								new Carte( FLAG_DEUX_FOIS_PIRE, 0, 0 ),
								new Carte( FLAG_PIEGE, R.string.lcde_special_piegemortel, R.drawable.lcde_special_piegemortel ),
								new Carte( FLAG_PIEGE, R.string.lcde_special_piegesinistre, R.drawable.lcde_special_piegesinistre )
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.lcde_special_sombrechampion, R.drawable.lcde_special_sombrechampion )
						},
						new Carte[0]
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_LDD ],		/*nom de l'extension*/
						R.drawable.ldd_icon,												/*logo */
						new Carte[]{														/*carte village*/
								new Carte( FLAG_VILLAGE, R.string.ldd_village_baiesluisantes, R.drawable.ldd_village_baiesluisantes ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_batondivin, R.drawable.ldd_village_batondivin ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_cartomancienne, R.drawable.ldd_village_cartomancienne ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_chapelainepieuse, R.drawable.ldd_village_chapelainepieuse ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_chasseurdesprit, R.drawable.ldd_village_chasseurdesprit ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_cyclone, R.drawable.ldd_village_cyclone ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_ecuyerdoomgate, R.drawable.ldd_village_ecuyerdoomgate ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_explosionspirituelle, R.drawable.ldd_village_explosionspirituelle ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_fioledhuile, R.drawable.ldd_village_fioledhuile ),
								new Carte( FLAG_VILLAGE, R.string.ldd_village_gardefrontiere, R.drawable.ldd_village_gardefrontiere ), 
								new Carte( FLAG_VILLAGE, R.string.ldd_village_jarredelame, R.drawable.ldd_village_jarredelame ), 
								new Carte( FLAG_VILLAGE, R.string.ldd_village_lamedecupidite, R.drawable.ldd_village_lamedecupidite ), 
								new Carte( FLAG_VILLAGE, R.string.ldd_village_marteaubeni, R.drawable.ldd_village_marteaubeni )
						},
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.ldd_heros_drunari, R.drawable.ldd_heros_drunari ),
								new Carte( FLAG_HEROS, R.string.ldd_heros_profond, R.drawable.ldd_heros_profond ),
								new Carte( FLAG_HEROS, R.string.ldd_heros_slynn, R.drawable.ldd_heros_slynn ),
								new Carte( FLAG_HEROS | FLAG_USE_MALADIE_SPECIAL, R.string.ldd_heros_sidhe, R.drawable.ldd_heros_sidhe ),
								new Carte( FLAG_HEROS, R.string.ldd_heros_tempete, R.drawable.ldd_heros_tempete ),
								new Carte( FLAG_HEROS, R.string.ldd_heros_tholis, R.drawable.ldd_heros_tholis ),
								new Carte( FLAG_HEROS, R.string.ldd_heros_verdan, R.drawable.ldd_heros_verdan )
						},
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_MONSTRE, R.string.ldd_donjon_abyssalrejetontonnerre, R.drawable.ldd_donjon_abyssalrejetontonnerre ),
								new Carte( FLAG_MONSTRE | FLAG_USE_MALADIE_SPECIAL, R.string.ldd_donjon_cultistehumanoide, R.drawable.ldd_donjon_cultistehumanoide ),
								new Carte( FLAG_MONSTRE, R.string.ldd_donjon_druidemalefique, R.drawable.ldd_donjon_druidemalefique ),
								new Carte( FLAG_MONSTRE | FLAG_USE_MALADIE_SPECIAL, R.string.ldd_donjon_lessaim, R.drawable.ldd_donjon_lessaim ),
								new Carte( FLAG_MONSTRE, R.string.ldd_donjon_mortvivantspectretempete, R.drawable.ldd_donjon_mortvivantspectretempete ),
								new Carte( FLAG_SPECIAL, 0, 0 )
						},
						new Carte[]{														/*carte thunderstone*/
								new Carte( FLAG_THUNDERSTONE, R.string.ldd_thunderstone_pierredavarice, R.drawable.ldd_thunderstone_pierredavarice )
						},
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_GARDIEN, 0, 0 ),
								new Carte( FLAG_DEUX_FOIS_PIRE, 0, 0 ),
								new Carte( FLAG_TRESOR, R.string.ldd_special_tresoramulette, R.drawable.ldd_special_tresoramulette ),
								new Carte( FLAG_TRESOR, R.string.ldd_special_tresordulbrick, R.drawable.ldd_special_tresordulbrick )
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.ldd_special_gardienimpie, R.drawable.ldd_special_gardienimpie )
						},
						new Carte[0]
				),
				
				new Extension( 
						getResources().getStringArray( R.array.text_extensions )[ INDEX_DS ],		/*nom de l'extension*/
						R.drawable.ds_icon,												/*logo */
						new Carte[]{														/*carte village*/
								new Carte( FLAG_VILLAGE, R.string.ds_village_bluefirestaff, R.drawable.ds_village_bluefirestaff),
								new Carte( FLAG_VILLAGE, R.string.ds_village_burntoffering, R.drawable.ds_village_burntoffering),
								new Carte( FLAG_VILLAGE, R.string.ds_village_chieftainsdrum, R.drawable.ds_village_chieftainsdrum),
								new Carte( FLAG_VILLAGE, R.string.ds_village_frostbolt, R.drawable.ds_village_frostbolt),
								new Carte( FLAG_VILLAGE, R.string.ds_village_frostgiantaxe, R.drawable.ds_village_frostgiantaxe),
								new Carte( FLAG_VILLAGE, R.string.ds_village_guardianblade, R.drawable.ds_village_guardianblade),
								new Carte( FLAG_VILLAGE, R.string.ds_village_guide, R.drawable.ds_village_guide),
								new Carte( FLAG_VILLAGE, R.string.ds_village_polymorph, R.drawable.ds_village_polymorph),
								new Carte( FLAG_VILLAGE, R.string.ds_village_quartermaster, R.drawable.ds_village_quartermaster),
								new Carte( FLAG_VILLAGE, R.string.ds_village_recurvebow, R.drawable.ds_village_recurvebow),
								new Carte( FLAG_VILLAGE, R.string.ds_village_scout, R.drawable.ds_village_scout),
								new Carte( FLAG_VILLAGE, R.string.ds_village_silverstorm, R.drawable.ds_village_silverstorm),
								new Carte( FLAG_VILLAGE, R.string.ds_village_skullbreaker, R.drawable.ds_village_skullbreaker),
								new Carte( FLAG_VILLAGE, R.string.ds_village_soulgem, R.drawable.ds_village_soulgem),
								new Carte( FLAG_VILLAGE, R.string.ds_village_spoiledfood, R.drawable.ds_village_spoiledfood),
								new Carte( FLAG_VILLAGE, R.string.ds_village_thunderring, R.drawable.ds_village_thunderring),
								new Carte( FLAG_VILLAGE, R.string.ds_village_toryngauntlet, R.drawable.ds_village_toryngauntlet),
								new Carte( FLAG_VILLAGE, R.string.ds_village_trader, R.drawable.ds_village_trader)
						},													
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.ds_heros_phalanx, R.drawable.ds_heros_phalanx),
								new Carte( FLAG_HEROS, R.string.ds_heros_belzur, R.drawable.ds_heros_belzur),
								new Carte( FLAG_HEROS, R.string.ds_heros_cabal, R.drawable.ds_heros_cabal),
								new Carte( FLAG_HEROS, R.string.ds_heros_chulian, R.drawable.ds_heros_chulian),
								new Carte( FLAG_HEROS, R.string.ds_heros_evoker, R.drawable.ds_heros_evoker),
								new Carte( FLAG_HEROS, R.string.ds_heros_flame, R.drawable.ds_heros_flame),
								new Carte( FLAG_HEROS, R.string.ds_heros_gorinth, R.drawable.ds_heros_gorinth),
								new Carte( FLAG_HEROS, R.string.ds_heros_halforc, R.drawable.ds_heros_halforc),
								new Carte( FLAG_HEROS, R.string.ds_heros_stoneguard, R.drawable.ds_heros_stoneguard),
								new Carte( FLAG_HEROS, R.string.ds_heros_terakian, R.drawable.ds_heros_terakian),
								new Carte( FLAG_HEROS, R.string.ds_heros_veteran, R.drawable.ds_heros_veteran)
						},
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_bandithumanoid, R.drawable.ds_donjon_bandithumanoid),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_darkenchanted, R.drawable.ds_donjon_darkenchanted),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_elementalfire, R.drawable.ds_donjon_elementalfire),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_giant, R.drawable.ds_donjon_giant),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_hydradragon, R.drawable.ds_donjon_hydradragon),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_orchumanoid, R.drawable.ds_donjon_orchumanoid),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_undeadlich, R.drawable.ds_donjon_undeadlich),
								new Carte( FLAG_MONSTRE, R.string.ds_donjon_undeadplague, R.drawable.ds_donjon_undeadplague),
								new Carte( FLAG_SPECIAL, 0, 0 ),
								new Carte( FLAG_SPECIAL, 0, 0 ),
								new Carte( FLAG_SPECIAL, 0, 0 )
						},
						new Carte[]{														/*carte thunderstone*/
								new Carte( FLAG_THUNDERSTONE, R.string.ds_thunderstone_stoneofterror, R.drawable.ds_thunderstone_stoneofterror ),
								new Carte( FLAG_THUNDERSTONE, R.string.ds_thunderstone_stoneofscorn, R.drawable.ds_thunderstone_stoneofscorn )
						},
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_GARDIEN, 0, 0 ),
								new Carte( FLAG_SETTING, 0, 0 ),
								new Carte( FLAG_SETTING, 0, 0 ),
								new Carte( FLAG_DEUX_FOIS_PIRE, 0, 0 ),
								new Carte( FLAG_TRESOR, R.string.ldd_special_tresoramulette, R.drawable.ldd_special_tresoramulette ),
								new Carte( FLAG_TRESOR, R.string.ldd_special_tresordulbrick, R.drawable.ldd_special_tresordulbrick ),
								new Carte( FLAG_TRESOR, R.string.ds_special_figurinetreasure, R.drawable.ds_special_figurinetreasure ),
								new Carte( FLAG_PIEGE, R.string.ds_special_trapdraconic, R.drawable.ds_special_trapdraconic )
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.ds_special_guardianofnight, R.drawable.ds_special_guardianofnight ),
								new Carte( FLAG_GARDIEN, R.string.ds_special_guardianoftorment, R.drawable.ds_special_guardianoftorment )
						},
						new Carte[]{														/*carte extrérieur du temple*/
								new Carte( FLAG_SETTING, R.string.ds_special_barrowsdale, R.drawable.ds_special_barrowsdale ),
								new Carte( FLAG_SETTING, R.string.ds_special_doomgate, R.drawable.ds_special_doomgate ),
								new Carte( FLAG_SETTING, R.string.ds_special_dragonspire, R.drawable.ds_special_dragonspire ),
								new Carte( FLAG_SETTING, R.string.ds_special_dreadwatch, R.drawable.ds_special_dreadwatch ),
								new Carte( FLAG_SETTING, R.string.ds_special_feaynswamp, R.drawable.ds_special_feaynswamp ),
								new Carte( FLAG_SETTING, R.string.ds_special_grimhold, R.drawable.ds_special_grimhold ),
								new Carte( FLAG_SETTING, R.string.ds_special_regiancove, R.drawable.ds_special_regiancove )
						}
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_TS ],		/*nom de l'extension*/
						R.drawable.ts_icon,												/*logo */
						new Carte[]{														/*carte village*/
								new Carte( FLAG_VILLAGE, R.string.ts_village_cursedbow, R.drawable.ts_village_cursedbow),
								new Carte( FLAG_VILLAGE, R.string.ts_village_drillsergeant, R.drawable.ts_village_drillsergeant),
								new Carte( FLAG_VILLAGE, R.string.ts_village_elitemilitia, R.drawable.ts_village_elitemilitia),
								new Carte( FLAG_VILLAGE, R.string.ts_village_guidinglight, R.drawable.ts_village_guidinglight),
								new Carte( FLAG_VILLAGE, R.string.ts_village_highlandofficer, R.drawable.ts_village_highlandofficer),
								new Carte( FLAG_VILLAGE, R.string.ts_village_insightblade, R.drawable.ts_village_insightblade),
								new Carte( FLAG_VILLAGE, R.string.ts_village_plaguesmiter, R.drawable.ts_village_plaguesmiter),
								new Carte( FLAG_VILLAGE, R.string.ts_village_powerwordkill, R.drawable.ts_village_powerwordkill),
								new Carte( FLAG_VILLAGE, R.string.ts_village_scrollofchaos, R.drawable.ts_village_scrollofchaos),
								new Carte( FLAG_VILLAGE, R.string.ts_village_stalkingspell, R.drawable.ts_village_stalkingspell),
								new Carte( FLAG_VILLAGE, R.string.ts_village_thievesblade, R.drawable.ts_village_thievesblade),
								new Carte( FLAG_VILLAGE, R.string.ts_village_timebend, R.drawable.ts_village_timebend),
								new Carte( FLAG_VILLAGE, R.string.ts_village_unicornsteaks, R.drawable.ts_village_unicornsteaks),
								new Carte( FLAG_VILLAGE, R.string.ts_village_villagemob, R.drawable.ts_village_villagemob)
						},													
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.ts_heros_lurker, R.drawable.ts_heros_lurker),
								new Carte( FLAG_HEROS, R.string.ts_heros_magehunter, R.drawable.ts_heros_magehunter),
								new Carte( FLAG_HEROS, R.string.ts_heros_nightblade, R.drawable.ts_heros_nightblade),
								new Carte( FLAG_HEROS, R.string.ts_heros_thornwood, R.drawable.ts_heros_thornwood),
								new Carte( FLAG_HEROS, R.string.ts_heros_veris, R.drawable.ts_heros_veris),
								new Carte( FLAG_HEROS, R.string.ts_heros_woodfolk, R.drawable.ts_heros_woodfolk),
								new Carte( FLAG_HEROS, R.string.ts_heros_krell, R.drawable.ts_heros_krell)
						},
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_MONSTRE, R.string.ts_donjon_abyssalmalformed, R.drawable.ts_donjon_abyssalmalformed),
								new Carte( FLAG_MONSTRE, R.string.ts_donjon_centaur, R.drawable.ts_donjon_centaur),
								new Carte( FLAG_MONSTRE, R.string.ts_donjon_raiderhumanoid, R.drawable.ts_donjon_raiderhumanoid),
								new Carte( FLAG_MONSTRE, R.string.ts_donjon_siege, R.drawable.ts_donjon_siege),
								new Carte( FLAG_MONSTRE, R.string.ts_donjon_verminfolkanima, R.drawable.ts_donjon_verminfolkanima),
								new Carte( FLAG_SPECIAL, 0, 0 )
						},
						new Carte[]{														/*carte thunderstone*/
								new Carte( FLAG_THUNDERSTONE, R.string.ts_thunderstone_stoneofblight, R.drawable.ts_thunderstone_stoneofblight )
						},
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_GARDIEN, 0, 0 ),
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.ts_special_guardianofvirulence, R.drawable.ts_special_guardianofvirulence )
						},
						new Carte[0]
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_HOD ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[]{														/*carte village*/
								new Carte( FLAG_VILLAGE, R.string.hod_village_bagofholding, R.drawable.hod_village_bagofholding),
								new Carte( FLAG_VILLAGE, R.string.hod_village_berlzursblessing, R.drawable.hod_village_berlzursblessing),
								new Carte( FLAG_VILLAGE, R.string.hod_village_chalicemace, R.drawable.hod_village_chalicemace),
								new Carte( FLAG_VILLAGE, R.string.hod_village_dredgingnet, R.drawable.hod_village_dredgingnet),
								new Carte( FLAG_VILLAGE, R.string.hod_village_grognard, R.drawable.hod_village_grognard),
								new Carte( FLAG_VILLAGE, R.string.hod_village_jondulbow, R.drawable.hod_village_jondulbow),
								new Carte( FLAG_VILLAGE, R.string.hod_village_magmahammer, R.drawable.hod_village_magmahammer),
								new Carte( FLAG_VILLAGE, R.string.hod_village_ritualofcleansing, R.drawable.hod_village_ritualofcleansing),
								new Carte( FLAG_VILLAGE, R.string.hod_village_shortspear, R.drawable.hod_village_shortspear),
								new Carte( FLAG_VILLAGE, R.string.hod_village_soulfire, R.drawable.hod_village_soulfire),
								new Carte( FLAG_VILLAGE, R.string.hod_village_swampprovisions, R.drawable.hod_village_swampprovisions),
								new Carte( FLAG_HEROS, R.string.hod_village_village, R.drawable.hod_village_village),
								new Carte( FLAG_VILLAGE, R.string.hod_village_warhero, R.drawable.hod_village_warhero)
						},													
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.hod_heros_bluefire, R.drawable.hod_heros_bluefire ),
								new Carte( FLAG_HEROS, R.string.hod_heros_canon, R.drawable.hod_heros_canon ),
								new Carte( FLAG_HEROS, R.string.hod_heros_dark, R.drawable.hod_heros_dark ),
								new Carte( FLAG_HEROS, R.string.hod_heros_highland, R.drawable.hod_heros_highland ),
								new Carte( FLAG_HEROS, R.string.hod_heros_isri, R.drawable.hod_heros_isri ),
								new Carte( FLAG_HEROS, R.string.hod_heros_jondul, R.drawable.hod_heros_jondul ),
								new Carte( FLAG_HEROS, R.string.hod_heros_nyth, R.drawable.hod_heros_nyth )
						},
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_abyssaldarkspawn, R.drawable.hod_donjon_abyssaldarkspawn ),
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_basiliskanimal, R.drawable.hod_donjon_basiliskanimal ),
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_dopplegangerhumanoid, R.drawable.hod_donjon_dopplegangerhumanoid ),
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_dryad, R.drawable.hod_donjon_dryad ),
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_lizardfolkhumanoid, R.drawable.hod_donjon_lizardfolkhumanoid ),
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_spideranimal, R.drawable.hod_donjon_spideranimal ),
								new Carte( FLAG_MONSTRE, R.string.hod_donjon_undeadspectral, R.drawable.hod_donjon_undeadspectral ),
								new Carte( FLAG_SPECIAL, 0, 0 ),
								new Carte( FLAG_SPECIAL, 0, 0 )
						},
						new Carte[]{														/*carte thunderstone*/
								new Carte( FLAG_THUNDERSTONE, R.string.hod_thunderstone_stoneoffate, R.drawable.hod_thunderstone_stoneoffate)
						},
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_SETTING, 0, 0 ),
								new Carte( FLAG_GARDIEN, 0, 0 ),
								new Carte( FLAG_TRESOR, R.string.hod_special_treasuregem, R.drawable.hod_special_treasuregem)
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.hod_special_heartofdoom, R.drawable.hod_special_heartofdoom ),
								new Carte( FLAG_GARDIEN, R.string.hod_special_mournwaterwitch, R.drawable.hod_special_mournwaterwitch ),
								new Carte( FLAG_GARDIEN, R.string.hod_special_thelastdoomknight, R.drawable.hod_special_thelastdoomknight )
						},
						new Carte[]{														/*carte extrérieur du temple*/
								new Carte( FLAG_SETTING, R.string.hod_special_lastrefuge, R.drawable.hod_special_lastrefuge ),
								new Carte( FLAG_SETTING, R.string.hod_special_mournwaterswamp, R.drawable.hod_special_mournwaterswamp ),
								new Carte( FLAG_SETTING, R.string.hod_special_riteofbanishing, R.drawable.hod_special_riteofbanishing )
						}
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_PCHARRULI ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[0],														/*carte village*/													
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.promo_heros_harruli, R.drawable.promo_heros_harruli )
						},
						new Carte[0],														/*carte donjon*/
						new Carte[0],														/*carte thunderstone*/
						new Carte[0],														/*carte spéciale*/
						new Carte[0],														/*carte gardien d'extréme puissance*/
						new Carte[0]														/*carte extrérieur du temple*/
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_PCCLAN ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[0],														/*carte village*/													
						new Carte[]{														/*carte heros*/
								new Carte( FLAG_HEROS, R.string.promo_heros_clan, R.drawable.promo_heros_clan )
						},
						new Carte[0],														/*carte donjon*/
						new Carte[0],														/*carte thunderstone*/
						new Carte[0],														/*carte spéciale*/
						new Carte[0],														/*carte gardien d'extréme puissance*/
						new Carte[0]														/*carte extrérieur du temple*/
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_PCDRAGONHUMANOID ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[0],														/*carte village*/													
						new Carte[0],														/*carte heros*/
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_MONSTRE, R.string.promo_donjon_dragonhumanoid, R.drawable.promo_donjon_dragonhumanoid )
						},
						new Carte[0],														/*carte thunderstone*/
						new Carte[0],														/*carte spéciale*/
						new Carte[0],														/*carte gardien d'extréme puissance*/
						new Carte[0]														/*carte extrérieur du temple*/
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_PCSENTINEL ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[0],														/*carte village*/													
						new Carte[0],														/*carte heros*/
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_SPECIAL, 0, 0 ),
						},
						new Carte[0],														/*carte thunderstone*/
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_GARDIEN, 0, 0 ),
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.promo_special_sentinellemortelle, R.drawable.promo_special_sentinellemortelle ),
						},
						new Carte[0]														/*carte extrérieur du temple*/
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_PCGUARDIANOFSTRENGTH ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[0],														/*carte village*/													
						new Carte[0],														/*carte heros*/
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_SPECIAL, 0, 0 ),
						},
						new Carte[0],														/*carte thunderstone*/
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_GARDIEN, 0, 0 ),
						},
						new Carte[]{														/*carte gardien d'extréme puissance*/
								new Carte( FLAG_GARDIEN, R.string.promo_special_guardianofstrength, R.drawable.promo_special_guardianofstrength ),
						},
						new Carte[0]														/*carte extrérieur du temple*/
				),
				
				new Extension(
						getResources().getStringArray( R.array.text_extensions )[ INDEX_PCSTORMHOLD ],		/*nom de l'extension*/
						R.drawable.thunderstone,											/*logo */
						new Carte[0],														/*carte village*/													
						new Carte[0],														/*carte heros*/
						new Carte[]{														/*carte donjon*/
								new Carte( FLAG_SPECIAL, 0, 0 ),
						},
						new Carte[0],														/*carte thunderstone*/
						new Carte[]{														/*carte spéciale*/
								new Carte( FLAG_SETTING, 0, 0 ),
						},
						new Carte[0],														/*carte gardien d'extréme puissance*/
						new Carte[]{														/*carte extrérieur du temple*/
								new Carte( FLAG_SETTING, R.string.promo_special_stormhold, R.drawable.promo_special_stormhold )
					}
				)
    	};
    	
    	/*creation du jeu courant*/
    	jeuCourant = new Extension();

    	/*creation du tab*/
        Resources res = getResources();
        // Tabs appear in the order addTab is called below, so the home tab comes first and the
        // about tab comes last.
        TabHost tabHost = getTabHost();
        // intent and spec are reused for every tab. Reassigning them after an addTab does not
        // affect tabs already added, because each call received the object and not the variable.
        Intent intent;
        TabHost.TabSpec spec;
        
        /*creation des onglets*/
        
        /*accueil*/
        intent = new Intent().setClass(this, AccueilActivity.class);
        // The tag passed to newTabSpec is what setCurrentTabByTag matches at the end, so renaming
        // "accueil" here requires the same change there.
        spec = tabHost.newTabSpec("accueil")
        	.setIndicator(res.getString(R.string.text_tab_accueil), res.getDrawable(R.drawable.tab_accueil))
        	.setContent(intent);
        // The tab's content is the activity named in its Intent, which the tab host shows inside
        // this activity rather than as a separate screen.
        tabHost.addTab(spec);

        /*village*/
        intent = new Intent().setClass(this, VillageActivity.class);
        // Same three steps as above: an Intent for the target activity, a spec with tag, label and
        // icon, then addTab. Tags must all differ so that each tab can be selected by tag.
        spec = tabHost.newTabSpec("village")
        	.setIndicator(res.getString(R.string.text_tab_village), res.getDrawable(R.drawable.tab_village))
        	.setContent(intent);
        tabHost.addTab(spec);

        /*héros*/
        intent = new Intent().setClass(this, HerosActivity.class);
        // The tag "heros" is only a lookup key; the visible label comes from text_tab_heros.
        spec = tabHost.newTabSpec("heros")
        	.setIndicator(res.getString(R.string.text_tab_heros), res.getDrawable(R.drawable.tab_heros))
        	.setContent(intent);
        tabHost.addTab(spec);

        /*donjon*/
        intent = new Intent().setClass(this, DonjonActivity.class);
        // The dungeon tab shows DonjonActivity under the tag "donjon".
        spec = tabHost.newTabSpec("donjon")
        	.setIndicator(res.getString(R.string.text_tab_donjon), res.getDrawable(R.drawable.tab_donjon))
        	.setContent(intent);
        tabHost.addTab(spec);

        /*thunderstone*/
        intent = new Intent().setClass(this, ThunderstoneActivity.class);
        // The fifth tab hosts ThunderstoneActivity; its label comes from text_tab_thunderstone.
        spec = tabHost.newTabSpec("thunderstone")
        	.setIndicator(res.getString(R.string.text_tab_thunderstone), res.getDrawable(R.drawable.tab_accueil))
        	.setContent(intent);
        tabHost.addTab(spec);

        /*a propos*/
        intent = new Intent().setClass(this, AboutActivity.class);
        // This tab is added last, so it sits at the far end of the tab bar.
        spec = tabHost.newTabSpec("about")
        	.setIndicator(res.getString(R.string.text_tab_about), res.getDrawable(R.drawable.tab_about))
        	.setContent(intent);
        tabHost.addTab(spec);

        /*onglet par defaut*/
        tabHost.setCurrentTabByTag("accueil");
    	
    }
    
    /**
     * Builds a new four-element array on each call by copying the current field values, so a
     * caller may change its copy without changing the counts. Index 0 is village, 1 heroes, 2
     * monsters and 3 thunderstone, giving {8, 4, 3, 1}.
     */
    public int[] getTabNbCartes(){
    	int[] tabNbCartes = {nbCartesVillage, nbCartesHeros, nbCartesMonstre, nbCartesThunderstone};
    	return tabNbCartes;
    }
    
    /**
     * Returns the catalogue array itself, not a copy. It returns null if called before onCreate
     * has run initialize.
     */
    public Extension[] getJeuComplet(){
    	return this.jeuComplet;
    }
    
    /**
     * Every caller gets the same object, so changes made through it are seen by all callers until
     * the activity is recreated. It returns null before initialize has run.
     */
    public Extension getJeuCourant(){
    	return this.jeuCourant;
    }
    
    /**
     * Returns 12 after initialize, one more than INDEX_PCSTORMHOLD, so a loop from 0 up to this
     * value visits every set. It throws NullPointerException if jeuComplet is still null.
     */
    public int getNbExtension(){
    	return this.jeuComplet.length;
    }
    
    /**
     * Pass an INDEX_* constant to get the matching set. Any value outside 0 to getNbExtension() -
     * 1 throws ArrayIndexOutOfBoundsException, and the set returned is the live object held in the
     * catalogue.
     */
    public Extension getExtension(int iExtension){
    	return this.jeuComplet[iExtension];
    }
}
