/*
 * Robolectric tests of the tab activities, each started from its tab's intent under a fresh
 * eThunderstone. The home tab's checkboxes choose the sets and its draw button fills
 * eThunderstone's current game. The card tabs then read their packs from that current game and
 * open a dialog for a tapped card. Because the tick state and the drawn game are checked across
 * activity restarts and new draws, they have to be kept in eThunderstone and not in the tab
 * activities.
 */
package com.elravik.eThunderstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each tab's activity is started as the TabHost would: from its tab spec's intent, with
 * eThunderstone as its parent.
 */
@RunWith( RobolectricTestRunner.class )
public class OngletsTest
{
	private eThunderstone et;
	
	@Before
	public void demarrer()
	{
		// A new main activity for each test keeps one test's ticks and draw from leaking into the
		// next.
		et = Robolectric.buildActivity( eThunderstone.class ).setup().get();
	}
	
	@SuppressWarnings( "unchecked" )
	private <T extends Activity> ActivityController<T> onglet( String tag ) throws ClassNotFoundException
	{
		Intent intent = shadowOf( shadowOf( et.getTabHost() ).getSpecByTag( tag ) ).getContentAsIntent();
		Class<T> classe = (Class<T>) Class.forName( intent.getComponent().getClassName() );
		ActivityController<T> controller = Robolectric.buildActivity( classe, intent );
		// The parent is set before setup(), so the tab activity already has eThunderstone as its
		// parent while it is being created.
		shadowOf( controller.get() ).setParent( et );
		return controller.setup();
	}
	
	private CheckBox caseExtension( Activity accueil, int iExt )
	{
		// The set checkboxes begin at child 2 of accueil_layout and follow the set order. The home
		// tab test checks that the configuration text comes right after the last checkbox.
		return (CheckBox) ( (LinearLayout) accueil.findViewById( R.id.accueil_layout ) ).getChildAt( 2 + iExt );
	}
	
	private void piocher( Activity accueil )
	{
		accueil.findViewById( R.id.accueil_button_piocher ).performClick();
	}
	
	private Carte maladie()
	{
		// maladie() relies on the disease card being the last card of the thunderstone pack after
		// a draw.
		Paquet thunderstone = et.getJeuCourant().getPaquet( Extension.INDEX_THUNDERSTONE );
		return thunderstone.getCarte( thunderstone.size() - 1 );
	}
	
	@Test
	public void homeTabListsTheSetsInOrderAndKeepsTheirTicks() throws Exception
	{
		ActivityController<Activity> controller = onglet( "accueil" );
		Activity accueil = controller.get();
		for( int iExt = 0; iExt < et.getNbExtension(); iExt++ )
		{
			CheckBox cb = caseExtension( accueil, iExt );
			assertEquals( et.getExtension( iExt ).getNom(), cb.getText().toString() );
			// Index 0 of the compound drawables is the drawable on the left, which must have been
			// created from the set's image resource.
			assertEquals( et.getExtension( iExt ).getImageId(), shadowOf( cb.getCompoundDrawables()[ 0 ] ).getCreatedFromResId() );
		}
		LinearLayout layout = (LinearLayout) accueil.findViewById( R.id.accueil_layout );
		assertSame( accueil.findViewById( R.id.textview_accueil_configuration ), layout.getChildAt( 2 + et.getNbExtension() ) );
		
		caseExtension( accueil, eThunderstone.INDEX_DS ).setChecked( true );
		// The activity is destroyed before the home tab is rebuilt, so only the DS tick being
		// restored proves that ticks are kept outside the activity.
		controller.pause().stop().destroy();
		
		Activity nouvelAccueil = onglet( "accueil" ).get();
		for( int iExt = 0; iExt < et.getNbExtension(); iExt++ )
			assertEquals( iExt == eThunderstone.INDEX_DS, caseExtension( nouvelAccueil, iExt ).isChecked() );
	}
	
	@Test
	public void drawFillsTheCurrentGameFromTheTickedSets() throws Exception
	{
		Activity accueil = onglet( "accueil" ).get();
		caseExtension( accueil, eThunderstone.INDEX_BASE ).setChecked( true );
		piocher( accueil );
		
		Extension jeu = et.getJeuCourant();
		// The expected sizes are 8 village, 4 hero and 3 donjon cards, and 2 thunderstone-pack
		// cards, the last of which is the disease card.
		int[] attendus = { 8, 4, 3, 1 + 1 };
		for( int iPaquet = 0; iPaquet < attendus.length; iPaquet++ )
			assertEquals( attendus[ iPaquet ], jeu.getPaquet( iPaquet ).size() );
		assertEquals( R.string.maladie_normal, maladie().getNomId() );
		assertEquals( et.getString( R.string.text_pioche_terminee ), ShadowToast.getTextOfLatestToast() );
		
		( (CheckBox) accueil.findViewById( R.id.accueil_checkbox_maladies ) ).setChecked( true );
		piocher( accueil );
		// After a second draw the pack still holds 2 cards, so a new draw replaces the current
		// game rather than adding to it. Ticking the disease option swaps the normal disease for
		// the special one.
		assertEquals( 2, jeu.getPaquet( Extension.INDEX_THUNDERSTONE ).size() );
		assertEquals( R.string.maladie_special, maladie().getNomId() );
	}
	
	@Test
	public void drawFromADonjonPackShortOfMonstersDrawsNoDonjonCards() throws Exception
	{
		// Three donjon cards are asked for from a pack of three, but two of them are special.
		Activity accueil = onglet( "accueil" ).get();
		int[] promos = { eThunderstone.INDEX_PCDRAGONHUMANOID, eThunderstone.INDEX_PCSENTINEL, eThunderstone.INDEX_PCGUARDIANOFSTRENGTH };
		for( int iExt : promos )
			caseExtension( accueil, iExt ).setChecked( true );
		piocher( accueil );
		
		assertEquals( et.getString( R.string.text_pioche_terminee ), ShadowToast.getTextOfLatestToast() );
		// The draw still reports success, yet the donjon pack ends up empty instead of holding the
		// one card that could be drawn.
		assertEquals( 0, et.getJeuCourant().getPaquet( Extension.INDEX_DONJON ).size() );
	}
	
	@Test
	public void drawWithNothingTickedShowsAnError() throws Exception
	{
		piocher( onglet( "accueil" ).get() );
		
		assertEquals( et.getString( R.string.text_pioche_erreur ), ShadowToast.getTextOfLatestToast() );
		// After a failed draw, every pack of the current game stays empty.
		for( int iPaquet = 0; iPaquet < Extension.NB_PAQUETS; iPaquet++ )
			assertEquals( 0, et.getJeuCourant().getPaquet( iPaquet ).size() );
	}
	
	@Test
	public void cardTabsShowTheirPackOfTheCurrentDraw() throws Exception
	{
		Activity accueil = onglet( "accueil" ).get();
		caseExtension( accueil, eThunderstone.INDEX_BASE ).setChecked( true );
		piocher( accueil );
		String[] tags = { "village", "heros", "donjon", "thunderstone" };
		ActivityController<?>[] onglets = new ActivityController<?>[ tags.length ];
		for( int iPaquet = 0; iPaquet < tags.length; iPaquet++ )
			onglets[ iPaquet ] = onglet( tags[ iPaquet ] );
		
		// A new draw from another set: each tab must show it once resumed.
		caseExtension( accueil, eThunderstone.INDEX_BASE ).setChecked( false );
		caseExtension( accueil, eThunderstone.INDEX_LCDE ).setChecked( true );
		// The second draw comes after the tabs already exist, so the tabs can only show it if they
		// refresh.
		piocher( accueil );
		for( int iPaquet = 0; iPaquet < tags.length; iPaquet++ )
		{
			// Pausing and then resuming each tab is what makes it pick up the new draw.
			onglets[ iPaquet ].pause().resume();
			GridView grid = (GridView) onglets[ iPaquet ].get().findViewById( R.id.gridview_item );
			Paquet paquet = et.getJeuCourant().getPaquet( iPaquet );
			ListAdapter adapter = grid.getAdapter();
			assertEquals( paquet.size(), adapter.getCount() );
			for( int iCarte = 0; iCarte < paquet.size(); iCarte++ )
			{
				assertSame( paquet.getCarte( iCarte ), adapter.getItem( iCarte ) );
				ImageView image = (ImageView) adapter.getView( iCarte, null, grid );
				assertEquals( paquet.getCarte( iCarte ).getImageId(), shadowOf( image.getDrawable() ).getCreatedFromResId() );
			}
			// The first card shown must not come from the base set, which proves the grid no
			// longer holds the first draw.
			assertFalse( et.getExtension( eThunderstone.INDEX_BASE ).getPaquet( iPaquet ).getCartes().contains( adapter.getItem( 0 ) ) );
		}
	}
	
	@Test
	public void tappingACardOpensItsDialog() throws Exception
	{
		Activity accueil = onglet( "accueil" ).get();
		caseExtension( accueil, eThunderstone.INDEX_BASE ).setChecked( true );
		piocher( accueil );
		Activity heros = onglet( "heros" ).get();
		GridView grid = (GridView) heros.findViewById( R.id.gridview_item );
		
		// Position 1 with id 1 taps the second card, which maps to the hero pack's card at index 1
		// because the grid shows the pack in order.
		grid.performItemClick( null, 1, 1 );
		
		Carte carte = et.getJeuCourant().getPaquet( Extension.INDEX_HEROS ).getCarte( 1 );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue( dialog.isShowing() );
		assertEquals( heros.getString( carte.getNomId() ), shadowOf( dialog ).getTitle().toString() );
		ImageView image = (ImageView) shadowOf( dialog ).getView();
		assertEquals( carte.getImageId(), shadowOf( image.getDrawable() ).getCreatedFromResId() );
		
		dialog.getButton( DialogInterface.BUTTON_POSITIVE ).performClick();
		// The click's dismissal is posted to the main looper, so the looper has to be run before
		// the dialog can be seen as closed.
		shadowOf( Looper.getMainLooper() ).idle();
		assertFalse( dialog.isShowing() );
	}
	
	@Test
	public void aboutTabShowsTheNameAndVersion() throws Exception
	{
		Activity about = onglet( "about" ).get();
		
		assertEquals( about.getString( R.string.app_name ), ( (TextView) about.findViewById( R.id.textview_about_titre ) ).getText().toString() );
		String version = String.valueOf( about.getResources().getInteger( R.integer.version ) );
		// contains is used because the version number is shown inside a longer text.
		assertTrue( ( (TextView) about.findViewById( R.id.textview_about_version ) ).getText().toString().contains( version ) );
	}
}
