package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_Certif extends WDDescRequeteWDR
{

	/*
	*
	* Doit créer l'arbre de requête.
	* 
	* @return Descriptif de la requête en cours d'édition.
	 * @throws WDInvalidSQLException en cas de problème de requête.
	*/ 
	@Override
	public WDDescRequeteWDR.Requete initArbre( ) throws WDInvalidSQLException
	{
		// Select
		WDDescRequeteWDR.Select select40 = new WDDescRequeteWDR.Select( );
		select40.setType( 1 );
		WDDescRequeteWDR.Rubrique rubrique41 = new WDDescRequeteWDR.Rubrique( );
		// Column order here fixes the output column order; libelle comes from the joined
		// TypeCertificat file.
		rubrique41.setNom( "IDCertificat" );
		rubrique41.setAlias( "IDCertificat" );
		rubrique41.setNomFichier( "Certificat" );
		rubrique41.setAliasFichier( "Certificat" );
		select40.ajouterElement( rubrique41 );
		WDDescRequeteWDR.Rubrique rubrique42 = new WDDescRequeteWDR.Rubrique( );
		rubrique42.setNom( "DateSertificat" );
		rubrique42.setAlias( "DateSertificat" );
		rubrique42.setNomFichier( "Certificat" );
		rubrique42.setAliasFichier( "Certificat" );
		select40.ajouterElement( rubrique42 );
		WDDescRequeteWDR.Rubrique rubrique43 = new WDDescRequeteWDR.Rubrique( );
		rubrique43.setNom( "IDBDPatient" );
		rubrique43.setAlias( "IDBDPatient" );
		rubrique43.setNomFichier( "Certificat" );
		rubrique43.setAliasFichier( "Certificat" );
		select40.ajouterElement( rubrique43 );
		WDDescRequeteWDR.Rubrique rubrique44 = new WDDescRequeteWDR.Rubrique( );
		rubrique44.setNom( "IDTypeCertificat" );
		rubrique44.setAlias( "IDTypeCertificat" );
		rubrique44.setNomFichier( "Certificat" );
		rubrique44.setAliasFichier( "Certificat" );
		select40.ajouterElement( rubrique44 );
		WDDescRequeteWDR.Rubrique rubrique45 = new WDDescRequeteWDR.Rubrique( );
		rubrique45.setNom( "libelle" );
		rubrique45.setAlias( "libelle" );
		rubrique45.setNomFichier( "TypeCertificat" );
		rubrique45.setAliasFichier( "TypeCertificat" );
		select40.ajouterElement( rubrique45 );
		// From
		WDDescRequeteWDR.From from46 = new WDDescRequeteWDR.From( );
		// FROM order sets the file indices: 0 is TypeCertificat, 1 is Certificat, as getNomFichier
		// and getAliasFichier return.
		WDDescRequeteWDR.Fichier fichier47 = new WDDescRequeteWDR.Fichier( );
		fichier47.setNom( "TypeCertificat" );
		fichier47.setAlias( "TypeCertificat" );
		from46.ajouterElement( fichier47 );
		WDDescRequeteWDR.Fichier fichier48 = new WDDescRequeteWDR.Fichier( );
		fichier48.setNom( "Certificat" );
		fichier48.setAlias( "Certificat" );
		from46.ajouterElement( fichier48 );
		// Requete
		WDDescRequeteWDR.Requete requete49 = new WDDescRequeteWDR.Requete( 1 );
		requete49.ajouterClause( select40 );
		requete49.ajouterClause( from46 );
		// Where
		WDDescRequeteWDR.Expression expression50 = new WDDescRequeteWDR.Expression( 24 , "AND" , "TypeCertificat.IDTypeCertificat = Certificat.IDTypeCertificat\r\n\tAND\r\n\t(\r\n\t\tCertificat.IDBDPatient = {P_IDPAT}\r\n\t)" );
		// This equality performs the join; without it every certificate would pair with every
		// certificate type.
		WDDescRequeteWDR.Expression expression51 = new WDDescRequeteWDR.Expression( 9 , "=" , "TypeCertificat.IDTypeCertificat = Certificat.IDTypeCertificat" );
		WDDescRequeteWDR.Rubrique rubrique52 = new WDDescRequeteWDR.Rubrique( );
		rubrique52.setNom( "TypeCertificat.IDTypeCertificat" );
		rubrique52.setAlias( "IDTypeCertificat" );
		rubrique52.setNomFichier( "TypeCertificat" );
		rubrique52.setAliasFichier( "TypeCertificat" );
		expression51.ajouterElement( rubrique52 );
		WDDescRequeteWDR.Rubrique rubrique53 = new WDDescRequeteWDR.Rubrique( );
		rubrique53.setNom( "Certificat.IDTypeCertificat" );
		rubrique53.setAlias( "IDTypeCertificat" );
		rubrique53.setNomFichier( "Certificat" );
		rubrique53.setAliasFichier( "Certificat" );
		expression51.ajouterElement( rubrique53 );
		expression50.ajouterElement( expression51 );
		WDDescRequeteWDR.Expression expression54 = new WDDescRequeteWDR.Expression( 9 , "=" , "Certificat.IDBDPatient = {P_IDPAT}" );
		WDDescRequeteWDR.Rubrique rubrique55 = new WDDescRequeteWDR.Rubrique( );
		rubrique55.setNom( "Certificat.IDBDPatient" );
		rubrique55.setAlias( "IDBDPatient" );
		rubrique55.setNomFichier( "Certificat" );
		rubrique55.setAliasFichier( "Certificat" );
		expression54.ajouterElement( rubrique55 );
		// P_IDPAT must be supplied before execution; the SQL text shows it as {P_IDPAT#0}.
		WDDescRequeteWDR.Parametre parametre56 = new WDDescRequeteWDR.Parametre( );
		parametre56.setNom( "P_IDPAT" );
		expression54.ajouterElement( parametre56 );
		expression50.ajouterElement( expression54 );
		WDDescRequeteWDR.Where where57 = new WDDescRequeteWDR.Where( );
		where57.ajouterElement( expression50 );
		requete49.ajouterClause( where57 );
		// OrderBy
		WDDescRequeteWDR.OrderBy orderby58 = new WDDescRequeteWDR.OrderBy( );
		WDDescRequeteWDR.Rubrique rubrique59 = new WDDescRequeteWDR.Rubrique( );
		rubrique59.setNom( "DateSertificat" );
		rubrique59.setAlias( "DateSertificat" );
		rubrique59.setNomFichier( "Certificat" );
		rubrique59.setAliasFichier( "Certificat" );
		// Sort option "1" matches DESC in the SQL text, so the newest certificates come first.
		rubrique59.ajouterOption( EWDOptionRequete.TRI , "1" );
		// Index option "1" here, against "0" in the single-column queries, points at
		// DateSertificat, the second selected column.
		rubrique59.ajouterOption( EWDOptionRequete.INDEX_RUB , "1" );
		orderby58.ajouterElement( rubrique59 );
		requete49.ajouterClause( orderby58 );
		// Limit
		WDDescRequeteWDR.Limit limit60 = new WDDescRequeteWDR.Limit( );
		limit60.setType( 0 );
		// Zero record count and offset leave the result unlimited.
		limit60.setNbEnregs( 0 );
		limit60.setOffset( 0 );
		requete49.ajouterClause( limit60 );

		return requete49;
	}

	/*
	*
	* Retourne l'alias d'un fichier.
	* 
	* @param pIndice Indice du fichier à interroger.
	* @return Alias du fichier.
	*/ 
	@Override
	public String getAliasFichier( final int pIndice )
	{
		// Indices follow the FROM clause order built in initArbre.
		switch( pIndice )
		{
			case 0 :
				return "TypeCertificat";
			case 1 :
				return "Certificat";
			default :
				return null;
		}
	}

	/*
	*
	* Retourne la requête SQL correspondant à l'arbre.
	* 
	* @return Code SQL généré par l'arbre de la requête.
	*/ 
	@Override
	public String getCodeSQLOriginal( )
	{
		// Keep this text in step with the tree; the field name DateSertificat is spelled as in the
		// file schema.
		return " SELECT  Certificat.IDCertificat AS IDCertificat,\t Certificat.DateSertificat AS DateSertificat,\t Certificat.IDBDPatient AS IDBDPatient,\t Certificat.IDTypeCertificat AS IDTypeCertificat,\t TypeCertificat.libelle AS libelle  FROM  TypeCertificat,\t Certificat  WHERE   TypeCertificat.IDTypeCertificat = Certificat.IDTypeCertificat  AND  ( Certificat.IDBDPatient = {P_IDPAT#0} )  ORDER BY  DateSertificat DESC";
	}

	/*
	*
	* Donne l'identifiant de la ressource (valeur définie par le compilateur) 
	* pour la description WDR de requête.
	* 
	* @return identifiant de la ressource de la description WDR de la requête.
	*/ 
	@Override
	public int getIdWDR( )
	{
		// The raw resource and the name returned by getNomFichierWDR must refer to the same wdr
		// description.
		return com.fendenex.gesticabcardio.R.raw.req_certif;
	}

	/*
	*
	* Retourne le nom physique d'un fichier.
	* 
	* @param pIndice Indice du fichier à interroger.
	* @return Nom physique du fichier.
	*/ 
	@Override
	public String getNomFichier( final int pIndice )
	{
		// Indices follow the FROM clause order; any other index returns null.
		switch( pIndice )
		{
			case 0 :
				return "TypeCertificat";
			case 1 :
				return "Certificat";
			default :
				return null;
		}
	}

	/*
	*
	* Méthode gérant le nom de la ressource contenant la définition 
	* de la requête au format wdr.
	* 
	* @return Nom de la ressource contenant le fichier wdr de la requête (si présent).
	*/ 
	@Override
	public String getNomFichierWDR( )
	{
		// Must match the raw resource name used by getIdWDR.
		return "req_certif";
	}

	/*
	*
	* Retourne le nom logique de la requête en cours d'édition.
	* 
	* @return Nom logique de la requête en cours d'édition.
	*/ 
	@Override
	public String getNomLogique( )
	{
		return "req_Certif";
	}

}
