// Stand-in for the fr.pcsoft.wdjava runtime: the messages and dialogues. Messages are written to the
// standard output and kept so that a caller can read the last ones. The buttons of a dialogue are
// tapped by whoever acts as the user: they queue the captions in reponsesUtilisateur.
package fr.pcsoft.wdjava.api;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue
{
	/** The captions of the buttons the user taps, in order. */
	public static final Deque<String> reponsesUtilisateur = new ArrayDeque<>();

	private static final List<String> ms_messages = new ArrayList<>();

	/** The messages shown so far, the last one at the end. */
	public static List<String> getMessages()
	{
		return new ArrayList<>(ms_messages);
	}

	public static void effacerMessages()
	{
		ms_messages.clear();
	}

	private static void afficher(String type, String message, String... lignes)
	{
		StringBuilder texte = new StringBuilder(message);
		for (String ligne : lignes) texte.append('\n').append(ligne);
		ms_messages.add(texte.toString());
		System.out.println("[" + type + "] " + texte);
	}

	public static void info(String message, String... lignes)
	{
		afficher("info", message, lignes);
	}

	public static void erreur(String message, String... lignes)
	{
		afficher("erreur", message, lignes);
	}

	/** Shows the last error. */
	public static void erreur()
	{
		erreur(WDAPIVM.erreurInfo().getString());
	}

	/** Shows the project's dialogue of that number. */
	public static WDObjet dialogue(int idDialogue)
	{
		return WDProjet.getInstanceProjet().afficherDialogue(idDialogue, (WDCallback) null);
	}

	/** Shows the message with its buttons; answers the value of the button the user taps. */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int type, String titre, int options, int idIcone, WDCallback callback, String... parametres)
	{
		return attendreBouton(message, boutons, valeurs);
	}

	/** Shows the input dialogue; answers the value of the button the user taps. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int type, String titre, int options, int idIcone, WDObjet cible, String... parametres)
	{
		return attendreBouton(message, boutons, valeurs);
	}

	private static WDObjet attendreBouton(String message, String[] boutons, int[] valeurs)
	{
		afficher("dialogue", message, "[" + String.join("] [", boutons) + "]");
		String bouton = reponsesUtilisateur.poll();
		if (bouton == null) throw new IllegalStateException("L'utilisateur n'a touché aucun bouton du dialogue : " + message);
		int i = Arrays.asList(boutons).indexOf(bouton);
		if (i < 0) throw new IllegalArgumentException("Le dialogue n'a pas de bouton " + bouton + " : " + Arrays.toString(boutons));
		System.out.println("[dialogue] touché : " + bouton);
		return new WDEntier4(valeurs[i]);
	}
}
