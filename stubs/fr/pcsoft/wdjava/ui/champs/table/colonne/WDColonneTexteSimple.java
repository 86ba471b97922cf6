// Stand-in for the fr.pcsoft.wdjava runtime: a one-line text column.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends WDColonne
{
}
