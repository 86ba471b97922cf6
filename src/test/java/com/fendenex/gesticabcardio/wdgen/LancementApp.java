package com.fendenex.gesticabcardio.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.net.Socket;

import org.h2.tools.Server;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the app as its users do: Android (Robolectric here) creates the launcher, then each
 * window's activity. The H2 server that stands in for the HF server is started on localhost:4900
 * when none answers there. What the app shows is printed. Not a test: run it with
 * mvn -B test -Dtest=LancementApp
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LancementApp
{
	@Test
	public void lancer() throws Exception
	{
		// Stays null when a server already answers on 4900, so the finally block leaves that
		// server running.
		Server serveur = null;
		// A successful connection only proves something listens on 4900; the socket is closed at
		// once.
		try (Socket essai = new Socket("localhost", 4900))
		{
			System.out.println("[hôte] serveur sur localhost:4900");
		}
		catch (IOException e)
		{
			// -ifNotExists lets a client create a database that does not exist yet under
			// target/serveur-hf.
			serveur = Server.createTcpServer("-tcp", "-tcpPort", "4900", "-ifNotExists", "-baseDir", "target/serveur-hf").start();
			System.out.println("[hôte] serveur H2 démarré sur localhost:4900");
		}
		try
		{
			Robolectric.buildActivity(GWDPGestiCabCardioAPP.WDLanceur.class).setup();
			Intent intent;
			// Robolectric only queues the activities the app starts, so each one is built here; a
			// window started by one built here joins the queue and is built later in the loop.
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			{
				// An intent with no component, such as one sent by lanceAppliAssociee, names no
				// activity class to build, so it is only printed.
				if (intent.getComponent() == null)
				{
					System.out.println("[hôte] " + intent.getAction() + " " + intent.getData());
					continue;
				}
				Activity activite = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
				System.out.println("[écran] " + activite.getTitle());
			}
		}
		finally
		{
			if (serveur != null) serveur.stop();
		}
	}
}
