// Stand-in for the fr.pcsoft.wdjava runtime: a connection to a client/server HF database. An H2 TCP
// server stands in for the HF server: the connection's properties give
// jdbc:h2:tcp://<serveur>/<base de données> with its user and password. The files no connection took
// stay in the local database, an H2 embedded database in the app's files folder.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDHF_Connexion extends WDObjet
{
	private static final Map<String, WDHF_Connexion> ms_connexions = new HashMap<>();
	private static Connection ms_locale;
	private static String ms_urlLocale;

	private final String m_nom;
	private String m_utilisateur = "";
	private String m_motDePasse = "";
	private String m_serveur = "";
	private String m_base = "";
	private Connection m_sql;
	/** True once the connection was used: hReconnecte reopens it. */
	private boolean m_utilisee;

	public WDHF_Connexion(String nom)
	{
		m_nom = nom;
		ms_connexions.put(WDFichierHF.normer(nom), this);
	}

	static WDHF_Connexion trouver(String nom)
	{
		return ms_connexions.get(WDFichierHF.normer(nom));
	}

	@Override
	public Object getValeur()
	{
		return m_nom;
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_UTILISATEUR:
				m_utilisateur = chaineDe(valeur);
				break;
			case PROP_MOTDEPASSE:
				m_motDePasse = chaineDe(valeur);
				break;
			case PROP_SERVEUR:
				m_serveur = chaineDe(valeur);
				break;
			case PROP_BASEDEDONNEES:
				m_base = chaineDe(valeur);
				break;
			case PROP_PROVIDER:
			case PROP_ACCES:
				// one provider (the HF server) and one access (read and write)
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/** The JDBC connection, opened when first needed. */
	Connection getConnexionSQL() throws SQLException
	{
		m_utilisee = true;
		if (m_sql == null)
		{
			Properties proprietes = new Properties();
			proprietes.setProperty("user", m_utilisateur);
			proprietes.setProperty("password", m_motDePasse);
			m_sql = new org.h2.Driver().connect("jdbc:h2:tcp://" + m_serveur + "/" + m_base, proprietes);
		}
		return m_sql;
	}

	/** hOuvreConnexion: false, with the error set, when the server does not answer. */
	public boolean ouvrir()
	{
		fermer();
		try
		{
			getConnexionSQL();
			return true;
		}
		catch (SQLException e)
		{
			WDAPIVM.setErreur("Impossible d'ouvrir la connexion " + m_nom + " sur le serveur " + m_serveur + " : " + e.getMessage());
			return false;
		}
	}

	void fermer()
	{
		try
		{
			if (m_sql != null) m_sql.close();
		}
		catch (SQLException e)
		{
			// the connection was lost: nothing left to close
		}
		m_sql = null;
	}

	/** hReconnecte: reopens the connections in use; false when one of them cannot be opened. */
	public static boolean reconnecter()
	{
		boolean ok = true;
		for (WDHF_Connexion connexion : ms_connexions.values())
		{
			if (connexion.m_utilisee) ok &= connexion.ouvrir();
		}
		return ok;
	}

	/** The error says the server is gone (H2's CONNECTION_BROKEN_1, DATABASE_IS_CLOSED, DATABASE_CALLED_AT_SHUTDOWN). */
	static boolean estPerdue(SQLException e)
	{
		int code = e.getErrorCode();
		return code == 90067 || code == 90098 || code == 90121;
	}

	/** The local database: <files folder>/<analysis>, an H2 embedded database. */
	static Connection getConnexionLocale() throws SQLException
	{
		String url = "jdbc:h2:" + new File(WDProjet.getRepertoireFichiers(), WDFichierHF.getNomAnalyse()).getAbsolutePath();
		if (!url.equals(ms_urlLocale))
		{
			if (ms_locale != null) ms_locale.close();
			ms_locale = new org.h2.Driver().connect(url, new Properties());
			ms_urlLocale = url;
		}
		return ms_locale;
	}
}
