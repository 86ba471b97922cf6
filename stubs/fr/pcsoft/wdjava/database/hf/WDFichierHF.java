// Stand-in for the fr.pcsoft.wdjava runtime: an HF data file, a data source or a stored query, with
// its record buffer. The analysis (the resource "/<analyse>.analyse") describes the files; each one
// is an H2 table of the same name, on its connection or in the local database. Names are compared
// without case or accent. A stored query runs its SQL text, its parameters bound as JDBC parameters.
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class WDFichierHF extends WDObjet
{
	/** A parameter of a query's SQL: [LIKE ][%]{P_x#n}[%]. */
	private static final Pattern PARAMETRE = Pattern.compile("(?i)(\\bLIKE\\s+)?(%?)\\{([^}#]+)(?:#\\d+)?\\}(%?)");
	private static final DateTimeFormatter DATE = DateTimeFormatter.BASIC_ISO_DATE;
	private static final DateTimeFormatter DATE_HEURE = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();
	private static WDProjet ms_projet;
	private static String ms_nomAnalyse;
	private static final Map<String, String[]> ms_analyse = new HashMap<>();
	/** The global procedure hSurErreur gave for a lost connection, null for none. */
	private static String ms_procConnexion;
	private static boolean ms_dansProcConnexion;

	private final String m_nom;
	private final String m_table;
	private final WDDescRequeteWDR m_requete;
	private WDHF_Connexion m_connexion;
	private boolean m_decrit;
	/** Made by hAlias, by hDeclareExterne. */
	private boolean m_alias, m_externe;
	/** The connection on which the table was found or made. */
	private Connection m_verifieSur;
	private final Map<String, WDRubriqueHF> m_rubriques = new LinkedHashMap<>();
	/** The records read: each one its record number (_ROWID_, -1 for a query) then the values of m_colonnes. */
	private final List<Object[]> m_lignes = new ArrayList<>();
	private final List<WDRubriqueHF> m_colonnes = new ArrayList<>();
	private int m_position = -1;
	private long m_numero = -1;
	private boolean m_trouve;
	private boolean m_enDehors = true;

	private WDFichierHF(String nom, String table, WDDescRequeteWDR requete)
	{
		m_nom = nom;
		m_table = table;
		m_requete = requete;
	}

	/** A work to run on a file, that can fail on its database. */
	public interface Traitement<T>
	{
		T executer() throws SQLException;
	}

	public static String normer(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	private static String id(String nom)
	{
		return "\"" + nom.toUpperCase(Locale.ENGLISH) + "\"";
	}

	static String getNomAnalyse()
	{
		return WDProjet.getInstanceProjet().getNomAnalyse();
	}

	/** The file, query or data source of that name. */
	public static WDFichierHF trouver(String nom)
	{
		if (ms_projet != WDProjet.getInstanceProjet())
		{
			ms_fichiers.clear();
			ms_projet = WDProjet.getInstanceProjet();
		}
		String cle = normer(nom);
		WDFichierHF fichier = ms_fichiers.get(cle);
		if (fichier != null) return fichier;
		for (WDDescRequeteWDR requete : ms_projet.getRequetesWDR())
		{
			if (normer(requete.getNomLogique()).equals(cle)) fichier = new WDFichierHF(requete.getNomLogique(), null, requete);
		}
		if (fichier == null)
		{
			String[] description = description(nom);
			fichier = new WDFichierHF(description == null ? nom : description[0], description == null ? nom : description[0], null);
			if (description != null)
			{
				for (String rubrique : description[1].split(","))
				{
					String[] nomType = rubrique.trim().split("\\s+");
					fichier.m_rubriques.put(normer(nomType[0]), new WDRubriqueHF(nomType[0], nomType[1]));
				}
				fichier.m_decrit = true;
			}
		}
		ms_fichiers.put(cle, fichier);
		return fichier;
	}

	/** The file a value names: a file, or a name (text, data source). */
	public static WDFichierHF de(Object o)
	{
		return o instanceof WDFichierHF ? (WDFichierHF) o : trouver(chaineDe(o));
	}

	/** {name, "item type, ..."} of the analysis, null for a file it does not describe. */
	private static String[] description(String nom)
	{
		String analyse = getNomAnalyse();
		if (!analyse.equals(ms_nomAnalyse))
		{
			ms_analyse.clear();
			try (InputStream in = WDFichierHF.class.getResourceAsStream("/" + analyse + ".analyse"))
			{
				if (in == null) throw new WDException("L'analyse " + analyse + " est introuvable.");
				for (String ligne : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n"))
				{
					int i = ligne.indexOf(':');
					if (ligne.startsWith("#") || i < 0) continue;
					ms_analyse.put(normer(ligne.substring(0, i).trim()), new String[]{ligne.substring(0, i).trim(), ligne.substring(i + 1)});
				}
			}
			catch (IOException e)
			{
				throw new WDException("L'analyse " + analyse + " ne peut être lue : " + e.getMessage());
			}
			ms_nomAnalyse = analyse;
		}
		return ms_analyse.get(normer(nom));
	}

	/**
	 * Runs a work of an HF function. A lost server connection runs the procedure given by hSurErreur:
	 * its answer 0x80000000 runs the work once more, any other gives up with the error set and
	 * answers echec. Other errors answer echec too, with the error set.
	 */
	public static <T> T executer(WDFichierHF fichier, T echec, Traitement<T> traitement)
	{
		WDAPIVM.effacerErreur();
		for (boolean nouvelEssai = false; ; nouvelEssai = true)
		{
			try
			{
				return traitement.executer();
			}
			catch (SQLException e)
			{
				String texte = "Erreur HF sur " + fichier.m_nom + " : " + e.getMessage();
				WDHF_Connexion connexion = fichier.m_connexion;
				if (connexion != null && WDHF_Connexion.estPerdue(e))
				{
					connexion.fermer();
					if (!nouvelEssai && ms_procConnexion != null && !ms_dansProcConnexion && appelerProcConnexion()) continue;
				}
				// the HF function fails: it answers echec, the error set
				WDAPIVM.setErreur(texte);
				fichier.m_trouve = false;
				fichier.m_enDehors = true;
				return echec;
			}
		}
	}

	private static boolean appelerProcConnexion()
	{
		ms_dansProcConnexion = true;
		try
		{
			WDObjet reponse = WDProjet.getInstanceProjet().appelerProcedureGlobale(ms_procConnexion);
			return reponse != null && (int) reponse.getLong() == 0x80000000;
		}
		finally
		{
			ms_dansProcConnexion = false;
		}
	}

	public static void setProcedureConnexion(String procedure)
	{
		ms_procConnexion = procedure == null || procedure.isEmpty() ? null : procedure;
	}

	@Override
	public Object getValeur()
	{
		return m_nom;
	}

	@Override
	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		WDRubriqueHF rubrique = m_rubriques.get(normer(nom));
		if (rubrique == null)
		{
			if (m_requete == null) throw new WDException("La rubrique " + nom + " n'existe pas dans le fichier " + m_nom + ".");
			// a query's parameter, or a column before the query runs
			rubrique = new WDRubriqueHF(nom, null);
			m_rubriques.put(normer(nom), rubrique);
		}
		return rubrique;
	}

	/** The item a value names: an item, or its name. */
	public WDRubriqueHF rubrique(Object o)
	{
		return o instanceof WDRubriqueHF ? (WDRubriqueHF) o : getRubriqueSansCasseNiAccent(chaineDe(o));
	}

	public boolean isTrouve()
	{
		return m_trouve;
	}

	public boolean isEnDehors()
	{
		return m_enDehors;
	}

	public boolean isRequete()
	{
		return m_requete != null;
	}

	public void changerConnexion(WDHF_Connexion connexion)
	{
		m_connexion = connexion;
		m_verifieSur = null;
	}

	/** The connection, without looking for the table. */
	private Connection connexion() throws SQLException
	{
		return m_connexion == null ? WDHF_Connexion.getConnexionLocale() : m_connexion.getConnexionSQL();
	}

	/** The connection, the table made first when missing and the project creates data files itself. */
	private Connection sql() throws SQLException
	{
		Connection c = connexion();
		if (c != m_verifieSur && m_requete == null)
		{
			if (!existe(c))
			{
				if (!WDProjet.getInstanceProjet().isCreationAutoFichierDonnees()) throw new SQLException("Le fichier " + m_nom + " n'existe pas.");
				creer(c, false);
			}
			m_verifieSur = c;
		}
		return c;
	}

	private boolean existe(Connection c) throws SQLException
	{
		try (PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_NAME = ?"))
		{
			ps.setString(1, m_table.toUpperCase(Locale.ENGLISH));
			try (ResultSet rs = ps.executeQuery())
			{
				return rs.next() && rs.getInt(1) > 0;
			}
		}
	}

	/** hCreationSiInexistant, and hModifieStructure (completer): makes the table, or adds its missing items. */
	public void creer(boolean completer) throws SQLException
	{
		creer(connexion(), completer);
	}

	private void creer(Connection c, boolean completer) throws SQLException
	{
		if (!m_decrit) throw new SQLException("Le fichier " + m_nom + " n'est pas décrit dans l'analyse.");
		StringBuilder colonnes = new StringBuilder();
		for (WDRubriqueHF rubrique : m_rubriques.values())
		{
			colonnes.append(colonnes.length() == 0 ? "" : ", ").append(id(rubrique.m_nom)).append(' ').append(typeSQL(rubrique.m_type));
		}
		try (Statement s = c.createStatement())
		{
			s.execute("CREATE TABLE IF NOT EXISTS " + id(m_table) + " (" + colonnes + ")");
			for (WDRubriqueHF rubrique : completer ? m_rubriques.values() : new ArrayList<WDRubriqueHF>())
			{
				s.execute("ALTER TABLE " + id(m_table) + " ADD COLUMN IF NOT EXISTS " + id(rubrique.m_nom) + " " + typeSQL(rubrique.m_type));
			}
		}
		m_verifieSur = c;
	}

	private static String typeSQL(String type)
	{
		switch (type)
		{
			case "entier":
				return "INTEGER";
			case "id":
				return "INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY";
			case "date":
				return "DATE";
			case "dateheure":
				return "TIMESTAMP(3)";
			case "memo":
				return "BLOB";
			default:
				return "VARCHAR";
		}
	}

	/** The type of a column of the tables made here (and of COUNT). */
	private static String typeWD(int typeSQL, boolean automatique)
	{
		switch (typeSQL)
		{
			case Types.DATE:
				return "date";
			case Types.TIMESTAMP:
				return "dateheure";
			case Types.BLOB:
				return "memo";
			case Types.INTEGER:
			case Types.BIGINT:
				return automatique ? "id" : "entier";
			default:
				return "texte";
		}
	}

	/** The value of an item's type as JDBC takes it. */
	private static Object versSQL(String type, Object valeur) throws SQLException
	{
		Object v = WDRubriqueHF.convertir(type, valeur);
		try
		{
			if ("date".equals(type)) return ((String) v).length() == 8 ? java.sql.Date.valueOf(LocalDate.parse((String) v, DATE)) : null;
			if ("dateheure".equals(type)) return ((String) v).length() == 17 ? Timestamp.valueOf(LocalDateTime.parse((String) v, DATE_HEURE)) : null;
		}
		catch (DateTimeParseException e)
		{
			throw new SQLException("La valeur " + v + " n'est pas une date valide.");
		}
		return v;
	}

	private static Object deSQL(ResultSet rs, int i, String type) throws SQLException
	{
		switch (type)
		{
			case "date":
				java.sql.Date date = rs.getDate(i);
				return date == null ? "" : date.toLocalDate().format(DATE);
			case "dateheure":
				Timestamp dateHeure = rs.getTimestamp(i);
				return dateHeure == null ? "" : dateHeure.toLocalDateTime().format(DATE_HEURE);
			case "memo":
				byte[] octets = rs.getBytes(i);
				return octets == null ? new byte[0] : octets;
			default:
				return WDRubriqueHF.convertir(type, rs.getObject(i));
		}
	}

	/** Takes the records of a result: the items are its columns, by their names or aliases. */
	private void charger(ResultSet rs) throws SQLException
	{
		boolean numero = m_requete == null;
		m_lignes.clear();
		m_colonnes.clear();
		m_position = -1;
		m_trouve = false;
		m_enDehors = true;
		ResultSetMetaData md = rs.getMetaData();
		for (int i = numero ? 2 : 1; i <= md.getColumnCount(); i++)
		{
			String nom = md.getColumnLabel(i);
			WDRubriqueHF rubrique = m_rubriques.get(normer(nom));
			if (rubrique == null)
			{
				rubrique = new WDRubriqueHF(nom, null);
				m_rubriques.put(normer(nom), rubrique);
			}
			if (rubrique.m_type == null || m_requete != null) rubrique.m_type = typeWD(md.getColumnType(i), md.isAutoIncrement(i));
			m_colonnes.add(rubrique);
		}
		while (rs.next())
		{
			Object[] ligne = new Object[m_colonnes.size() + 1];
			ligne[0] = numero ? rs.getLong(1) : -1L;
			for (int j = 0; j < m_colonnes.size(); j++) ligne[j + 1] = deSQL(rs, j + (numero ? 2 : 1), m_colonnes.get(j).m_type);
			m_lignes.add(ligne);
		}
		rs.close();
	}

	/** Reads the records whose item has the value (all of them for a null item), in record order. */
	public void chercher(WDRubriqueHF rubrique, Object valeur) throws SQLException
	{
		try (PreparedStatement ps = sql().prepareStatement("SELECT _ROWID_, * FROM " + id(m_table)
			+ (rubrique == null ? "" : " WHERE " + id(rubrique.m_nom) + " = ?") + " ORDER BY _ROWID_"))
		{
			if (rubrique != null) ps.setObject(1, versSQL(rubrique.m_type, valeur));
			charger(ps.executeQuery());
		}
	}

	/** Puts the i-th record read in the buffer; false past the records. */
	public boolean lire(int i)
	{
		m_position = i;
		m_enDehors = i < 0 || i >= m_lignes.size();
		m_trouve = !m_enDehors;
		if (m_enDehors) return false;
		Object[] ligne = m_lignes.get(i);
		m_numero = (Long) ligne[0];
		for (int j = 0; j < m_colonnes.size(); j++) m_colonnes.get(j).m_valeur = ligne[j + 1];
		return true;
	}

	public boolean lireSuivant()
	{
		return lire(m_position + 1);
	}

	public long nbEnr() throws SQLException
	{
		if (m_requete != null) return m_lignes.size();
		try (Statement s = sql().createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + id(m_table)))
		{
			rs.next();
			return rs.getLong(1);
		}
	}

	public void raz()
	{
		for (WDRubriqueHF rubrique : m_rubriques.values()) rubrique.m_valeur = null;
		m_numero = -1;
	}

	/** hAjoute: writes the buffer as a new record; an automatic id gets its value. */
	public void ajouter() throws SQLException
	{
		List<WDRubriqueHF> rubriques = new ArrayList<>();
		WDRubriqueHF identifiant = null;
		StringBuilder noms = new StringBuilder();
		for (WDRubriqueHF rubrique : m_rubriques.values())
		{
			if ("id".equals(rubrique.m_type))
			{
				identifiant = rubrique;
				continue;
			}
			noms.append(noms.length() == 0 ? "" : ", ").append(id(rubrique.m_nom));
			rubriques.add(rubrique);
		}
		String valeurs = String.join(", ", java.util.Collections.nCopies(rubriques.size(), "?"));
		try (PreparedStatement ps = sql().prepareStatement("INSERT INTO " + id(m_table) + " (" + noms + ") VALUES (" + valeurs + ")", Statement.RETURN_GENERATED_KEYS))
		{
			for (int i = 0; i < rubriques.size(); i++) ps.setObject(i + 1, versSQL(rubriques.get(i).m_type, rubriques.get(i).getValeur()));
			ps.executeUpdate();
			try (ResultSet cle = ps.getGeneratedKeys())
			{
				if (identifiant != null && cle.next()) identifiant.m_valeur = cle.getInt(1);
			}
		}
		// the record added is the current one
		try (Statement s = sql().createStatement(); ResultSet rs = s.executeQuery("SELECT MAX(_ROWID_) FROM " + id(m_table)))
		{
			m_numero = rs.next() ? rs.getLong(1) : -1;
		}
	}

	/** hModifie: writes the buffer over the record last read. */
	public void modifier() throws SQLException
	{
		if (m_numero < 0) throw new WDException("Aucun enregistrement en cours dans le fichier " + m_nom + ".");
		List<WDRubriqueHF> rubriques = new ArrayList<>();
		StringBuilder affectations = new StringBuilder();
		for (WDRubriqueHF rubrique : m_rubriques.values())
		{
			if ("id".equals(rubrique.m_type)) continue;
			affectations.append(affectations.length() == 0 ? "" : ", ").append(id(rubrique.m_nom)).append(" = ?");
			rubriques.add(rubrique);
		}
		try (PreparedStatement ps = sql().prepareStatement("UPDATE " + id(m_table) + " SET " + affectations + " WHERE _ROWID_ = ?"))
		{
			for (int i = 0; i < rubriques.size(); i++) ps.setObject(i + 1, versSQL(rubriques.get(i).m_type, rubriques.get(i).getValeur()));
			ps.setLong(rubriques.size() + 1, m_numero);
			ps.executeUpdate();
		}
	}

	/** hExecuteRequete: the query's SQL on the connection of its files, each {P_x#n} bound from its item. */
	public void executerRequete() throws SQLException
	{
		Map<String, WDDescRequeteWDR.Element[]> parametres = new HashMap<>();
		try
		{
			lireParametres(m_requete.initArbre(), null, parametres);
		}
		catch (WDInvalidSQLException e)
		{
			throw new WDException("La requête " + m_nom + " est invalide : " + e.getMessage());
		}
		Connection c = null;
		for (int i = 0; m_requete.getNomFichier(i) != null; i++)
		{
			WDFichierHF fichier = trouver(m_requete.getNomFichier(i));
			if (i == 0) m_connexion = fichier.m_connexion;
			Connection cf = fichier.sql();
			if (c == null) c = cf;
		}
		List<Object> valeurs = new ArrayList<>();
		StringBuffer sql = new StringBuffer();
		Matcher m = PARAMETRE.matcher(m_requete.getCodeSQLOriginal());
		while (m.find())
		{
			WDDescRequeteWDR.Element[] parametre = parametres.get(normer(m.group(3)));
			WDRubriqueHF rubrique = m_rubriques.get(normer(m.group(3)));
			Object valeur = rubrique == null ? null : rubrique.getValeur();
			if (m.group(1) != null)
			{
				// not case sensitive unless the description says so; % and _ of the value are not jokers
				boolean casse = parametre != null && "1".equals(parametre[0].getOption(EWDOptionRequete.LIKE_CASE_SENSITIVE));
				m.appendReplacement(sql, casse ? "LIKE ?" : "ILIKE ?");
				valeurs.add(m.group(2) + chaineDe(valeur).replaceAll("[\\\\%_]", "\\\\$0") + m.group(4));
			}
			else
			{
				m.appendReplacement(sql, "?");
				valeurs.add(versSQL(typeCompare(parametre), valeur));
			}
		}
		m.appendTail(sql);
		try (PreparedStatement ps = c.prepareStatement(sql.toString()))
		{
			for (int i = 0; i < valeurs.size(); i++) ps.setObject(i + 1, valeurs.get(i));
			charger(ps.executeQuery());
		}
	}

	/** For each parameter of the tree: {its condition, the item it is compared with}. */
	private static void lireParametres(WDDescRequeteWDR.Element element, WDDescRequeteWDR.Element condition, Map<String, WDDescRequeteWDR.Element[]> parametres)
	{
		if (element instanceof WDDescRequeteWDR.Expression) condition = element;
		for (WDDescRequeteWDR.Element e : element.getElements())
		{
			if (e instanceof WDDescRequeteWDR.Parametre && condition != null)
			{
				WDDescRequeteWDR.Element compare = condition.getElements().stream().filter(f -> f instanceof WDDescRequeteWDR.Rubrique).findFirst().orElse(null);
				parametres.put(normer(e.getNom()), new WDDescRequeteWDR.Element[]{condition, compare});
			}
			else lireParametres(e, condition, parametres);
		}
	}

	/** The type of the item a parameter is compared with, null when none. */
	private static String typeCompare(WDDescRequeteWDR.Element[] parametre)
	{
		if (parametre == null || parametre[1] == null) return null;
		WDDescRequeteWDR.Rubrique compare = (WDDescRequeteWDR.Rubrique) parametre[1];
		WDRubriqueHF rubrique = trouver(compare.getNomFichier()).m_rubriques.get(normer(compare.getNom().substring(compare.getNom().lastIndexOf('.') + 1)));
		return rubrique == null ? null : rubrique.m_type;
	}

	/** hAttacheMemo: the file's content goes in the memo item. */
	public boolean attacherMemo(WDRubriqueHF rubrique, String chemin)
	{
		try
		{
			rubrique.m_valeur = Files.readAllBytes(Paths.get(chemin));
			return true;
		}
		catch (IOException e)
		{
			WDAPIVM.setErreur("Le fichier " + chemin + " ne peut être lu : " + e.getMessage());
			return false;
		}
	}

	/** hExtraitMemo: the memo item's content goes in a file; false when the memo is empty. */
	public boolean extraireMemo(WDRubriqueHF rubrique, String chemin)
	{
		byte[] octets = (byte[]) rubrique.getValeur();
		try
		{
			if (octets.length == 0) throw new IOException("le mémo " + rubrique.m_nom + " est vide");
			Files.write(Paths.get(chemin), octets);
			return true;
		}
		catch (IOException e)
		{
			WDAPIVM.setErreur("Le mémo ne peut être extrait dans " + chemin + " : " + e.getMessage());
			return false;
		}
	}

	/** hAlias: a file of that name with the description of this one. */
	public void alias(String nom)
	{
		WDFichierHF alias = new WDFichierHF(nom, nom, null);
		for (WDRubriqueHF rubrique : m_rubriques.values()) alias.m_rubriques.put(normer(rubrique.m_nom), new WDRubriqueHF(rubrique.m_nom, rubrique.m_type));
		alias.m_decrit = m_decrit;
		alias.m_connexion = m_connexion;
		alias.m_alias = true;
		ms_fichiers.put(normer(nom), alias);
	}

	/** hDeclareExterne: the file (a .fic path) as it is on the connection of that name, or locally. */
	public static WDFichierHF externe(String chemin, String nom, String connexion)
	{
		String table = Paths.get(chemin.replace('\\', '/')).getFileName().toString().replaceFirst("(?i)\\.fic$", "");
		WDFichierHF fichier = new WDFichierHF(nom, table, null);
		fichier.m_connexion = WDHF_Connexion.trouver(connexion);
		return fichier;
	}

	/** Declares this file, described by its table; false when the table does not exist. */
	public boolean declarer() throws SQLException
	{
		Connection c = connexion();
		if (!existe(c))
		{
			WDAPIVM.setErreur("Le fichier " + m_table + " n'existe pas.");
			return false;
		}
		try (Statement s = c.createStatement())
		{
			charger(s.executeQuery("SELECT _ROWID_, * FROM " + id(m_table) + " WHERE 1 = 0"));
		}
		m_decrit = true;
		m_externe = true;
		m_verifieSur = c;
		ms_fichiers.put(normer(m_nom), this);
		return true;
	}

	/** hAnnuleAlias (alias) and hAnnuleDeclaration: forgets the file of that name made by them. */
	public static boolean annuler(String nom, boolean alias)
	{
		WDFichierHF fichier = ms_fichiers.get(normer(nom));
		if (fichier == null || !(alias ? fichier.m_alias : fichier.m_externe)) return false;
		ms_fichiers.remove(normer(nom));
		return true;
	}
}
