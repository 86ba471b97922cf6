// Stand-in for the fr.pcsoft.wdjava runtime: the properties the project reads and sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_ACCES, PROP_ANNEE, PROP_BASEDEDONNEES, PROP_JOUR, PROP_MOIS, PROP_MOTDEPASSE, PROP_PROVIDER, PROP_SERVEUR, PROP_UTILISATEUR
}
